package app.history.ui;

import android.view.View;

import app.history.model.BarcodeItem;

import com.qr.barcode.scanner.ui.history.HistoryFragment;

/**
 * Undo of a delete: the item is still stored until the snackbar closes otherwise, so the list is
 * rebuilt from the store, day headers included.
 */
public final class HistoryRowClickListener implements View.OnClickListener {
    public final HistoryFragment fragment;
    public final int position;
    public final BarcodeItem item;

    @Override
    public final void onClick(View view) {
        HistoryFragment fragment = this.fragment;
        int position = this.position;
        BarcodeItem item = this.item;
        // The position was fixed when this listener was built, and a day header may have gone
        // since, so the item is not put back at it.
        fragment.presenter.populateList();
    }

    public HistoryRowClickListener(HistoryFragment fragment, int position, BarcodeItem item) {
        this.fragment = fragment;
        this.position = position;
        this.item = item;
    }
}
