/*
 * Handles the history overflow popup. Position 0 asks for confirmation before clearing. Position 1
 * starts a CSV import whose result goes to ImportCallback. Positions 2 and 3 open the TXT or CSV
 * format popup for the whole history.
 */
package app.history.ui;

import android.app.AlertDialog;
import android.view.View;

import app.export.ExportManager;
import app.ui.menu.OnItemClickListener;

import com.qr.barcode.scanner.ui.history.HistoryFragment;
import com.qrsk.qrscanner.R;

import java.util.Objects;

public final class HistoryMenuListener implements OnItemClickListener {
    public final HistoryFragment fragment;

    @Override
    public final void onItemClick(View view, int position) {
        HistoryFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        if (position == 0) {
            // OK runs ClearConfirmListener and Cancel only dismisses, so the history is cleared
            // only after confirmation.
            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
            builder.setMessage(fragment.getResources().getString(R.string.are_you_sure_to_clear))
                .setPositiveButton(fragment.getString(R.string.ok), new ClearConfirmListener(fragment))
                .setNegativeButton(fragment.getString(R.string.cancel), DismissDialogListener.INSTANCE);
            builder.create().show();
        } else if (position == 1) {
            HistoryPresenter presenter = fragment.presenter;
            ExportManager exporter = presenter.exporter;
            // The callback is set before the launch, so ImportCallback is already in place for
            // whatever the launcher delivers.
            exporter.listener = new ImportCallback(presenter);
            // The launch is given the CSV MIME type, text/comma-separated-values.
            exporter.saveLauncher.launch("text/comma-separated-values");
        } else if (position == 2) {
            // A null item makes ExportListener export the whole history. The early return keeps
            // the overflow popup open until ExportListener dismisses it.
            fragment.showItemMenu(view, null, false);
            return;
        } else if (position == 3) {
            fragment.showItemMenu(view, null, true);
            return;
        }
        // This is reached for clear, import and any unknown position.
        fragment.overflowPopup.dismiss();
    }

    public HistoryMenuListener(HistoryFragment fragment) {
        this.fragment = fragment;
    }
}
