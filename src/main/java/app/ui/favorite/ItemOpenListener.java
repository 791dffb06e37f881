/*
 * Tap handler for a favorites row: it fetches the item at the tapped adapter position and asks the
 * host activity's codeScreenNavigator to show its generated code.
 */
package app.ui.favorite;

import android.view.View;

import app.history.model.BarcodeItem;

import com.qr.barcode.scanner.ui.favorite.FavoriteFragment;

public final class ItemOpenListener implements app.listener.ItemClickListener {

    public final FavoriteFragment fragment;

    public ItemOpenListener(FavoriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(View view, int position) {
        FavoriteFragment fragment = this.fragment;
        BarcodeItem item = (BarcodeItem) fragment.adapter.items.get(position);
        fragment.getHostActivity().codeScreenNavigator.showGeneratedCode(item);
    }
}
