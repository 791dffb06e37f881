/*
 * Handles the adapter's delete callback by passing the entry at the given position, and that
 * position, to the fragment's undo snackbar.
 */
package app.history.ui;

import android.view.View;

import app.history.model.BarcodeItem;
import app.listener.ItemClickListener;

import com.qr.barcode.scanner.ui.history.HistoryFragment;

public final class HistoryItemSelectListener implements ItemClickListener {
    public final HistoryFragment fragment;

    @Override
    public final void onItemClick(View itemView, int position) {
        HistoryFragment fragment = this.fragment;
        // No row is removed from the adapter here; only the snackbar is shown.
        fragment.showUndoSnackbar((BarcodeItem) fragment.adapter.items.get(position), position);
    }

    public HistoryItemSelectListener(HistoryFragment fragment) {
        this.fragment = fragment;
    }
}
