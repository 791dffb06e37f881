package app.history.ui;

import android.view.View;

import app.history.model.BarcodeItem;

import com.qr.barcode.scanner.ui.history.HistoryFragment;

/**
 * Puts a captured item back into the adapter at a captured position.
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
        // The position was fixed when this listener was built, so it refers to the list as it was
        // at that moment.
        fragment.loadingDialog.addItem(position, item);
    }

    public HistoryRowClickListener(HistoryFragment fragment, int position, BarcodeItem item) {
        this.fragment = fragment;
        this.position = position;
        this.item = item;
    }
}
