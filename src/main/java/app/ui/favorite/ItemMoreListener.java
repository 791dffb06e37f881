/*
 * Opens the per-item menu below a favorites row. The popup and its ExtendedMenuItemList are
 * created on first use and kept on the fragment. The listener is replaced on every open, so the
 * actions apply to the row just tapped and its current position.
 */
package app.ui.favorite;

import android.view.View;

import app.history.model.BarcodeItem;
import app.ui.menu.MenuPopup;

import com.qr.barcode.scanner.ui.favorite.FavoriteFragment;

public final class ItemMoreListener implements app.listener.ItemClickListener {

    public final FavoriteFragment fragment;

    public ItemMoreListener(FavoriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(View view, int position) {
        FavoriteFragment fragment = this.fragment;
        BarcodeItem item = (BarcodeItem) fragment.adapter.items.get(position);
        if (fragment.itemPopup == null) {
            fragment.itemPopup = new MenuPopup(fragment.requireActivity());
            fragment.itemPopup.items = new ExtendedMenuItemList(fragment);
        }
        MenuPopup popup = fragment.itemPopup;
        popup.listener = new MenuActionListener(fragment, item, position);
        popup.showBelow(view);
    }
}
