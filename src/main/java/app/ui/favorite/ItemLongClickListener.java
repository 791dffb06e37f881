/*
 * Long-press handler for a favorites row: it looks up the item at the pressed adapter position and
 * passes the item and position to the fragment's onItemRemoved. The position must be valid in
 * adapter.items, or get throws IndexOutOfBoundsException.
 */
package app.ui.favorite;

import android.view.View;

import app.history.model.BarcodeItem;

import com.qr.barcode.scanner.ui.favorite.FavoriteFragment;

public final class ItemLongClickListener implements app.listener.ItemClickListener {

    public final FavoriteFragment fragment;

    public ItemLongClickListener(FavoriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(View view, int position) {
        FavoriteFragment fragment = this.fragment;
        BarcodeItem item = (BarcodeItem) fragment.adapter.items.get(position);
        fragment.onItemRemoved(item, position);
    }
}
