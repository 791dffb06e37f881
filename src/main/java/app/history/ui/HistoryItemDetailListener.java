/*
 * Toggles the favorite flag of the tapped entry through the repository. The presenter wires it as
 * the adapter's star handler.
 */
package app.history.ui;

import android.view.View;

import app.history.model.BarcodeItem;
import app.listener.ItemClickListener;

import com.qr.barcode.scanner.ui.history.HistoryFragment;

public final class HistoryItemDetailListener implements ItemClickListener {
    public final HistoryFragment fragment;

    @Override
    public final void onItemClick(View itemView, int position) {
        HistoryFragment fragment = this.fragment;
        BarcodeItem item = (BarcodeItem) fragment.adapter.items.get(position);
        // Only the stored entry changes here; populateList is not called, so the list is not
        // rebuilt.
        fragment.presenter.repository.toggleFavorite(item);
    }

    public HistoryItemDetailListener(HistoryFragment fragment) {
        this.fragment = fragment;
    }
}
