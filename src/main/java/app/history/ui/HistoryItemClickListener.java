/*
 * Opens a tapped history row in the generated-code screen. It reads the entry at the row's
 * position and passes it to the main activity's navigator.
 */
package app.history.ui;

import android.view.View;

import app.history.model.BarcodeItem;
import app.listener.ItemClickListener;

import com.qr.barcode.scanner.ui.history.HistoryFragment;

public final class HistoryItemClickListener implements ItemClickListener {
    public final HistoryFragment fragment;

    @Override
    public final void onItemClick(View itemView, int position) {
        HistoryFragment fragment = this.fragment;
        // The adapter's items mix day headers and entries, so the position must point at an entry
        // for this cast to succeed.
        BarcodeItem item = (BarcodeItem) fragment.adapter.items.get(position);
        fragment.getMainActivity().codeScreenNavigator.showGeneratedCode(item);
    }

    public HistoryItemClickListener(HistoryFragment fragment) {
        this.fragment = fragment;
    }
}
