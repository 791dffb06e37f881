/*
 * Reinserts the captured item into the favorites adapter at the captured position; for example,
 * position 3 makes it the fourth row. Nothing is written to the repository here.
 */
package app.ui.favorite;

import android.view.View;

import app.history.model.BarcodeItem;

import com.qr.barcode.scanner.ui.favorite.FavoriteFragment;

public final class RowClickListener implements View.OnClickListener {

    public final FavoriteFragment fragment;
    public final BarcodeItem item;
    public final int position;

    public RowClickListener(FavoriteFragment fragment, int position, BarcodeItem item) {
        this.fragment = fragment;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        FavoriteFragment fragment = this.fragment;
        fragment.adapter.addItem(position, item);
    }
}
