/*
 * Reloads the favorites list when a detail screen's view is destroyed. MenuActionListener
 * registers it on the detail fragment, and onCleanup passes the repository's current favorites to
 * the fragment's showItems. Unlike the presenter's refresh, it does not update the empty state.
 */
package app.ui.favorite;

import app.base.BaseFragment;
import app.history.model.BarcodeItem;
import app.ui.ScanResultHandler;

import com.qr.barcode.scanner.ui.favorite.FavoriteFragment;

import java.util.ArrayList;

public final class RefreshCallback implements BaseFragment.DestroyViewListener {

    public final FavoritePresenter presenter;

    public RefreshCallback(FavoritePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onCleanup() {
        FavoritePresenter presenter = this.presenter;
        ScanResultHandler view = presenter.view;
        ArrayList<BarcodeItem> favorites = presenter.repository.getFavorites();
        ((FavoriteFragment) view).showItems(favorites);
    }
}
