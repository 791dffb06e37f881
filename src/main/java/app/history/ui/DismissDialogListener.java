/*
 * Closes the dialog on its Cancel button and does nothing else.
 */
package app.history.ui;

import android.content.DialogInterface;

import com.qr.barcode.scanner.ui.history.HistoryFragment;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    /**
     * The listener holds no state, so this one shared instance serves every dialog.
     */
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i = HistoryFragment.DEFAULT_TYPE_INDEX;
        dialog.dismiss();
    }
}
