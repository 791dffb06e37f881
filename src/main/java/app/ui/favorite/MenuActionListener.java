/*
 * Runs an entry of a favorite's item menu on the item and adapter position captured when that menu
 * opened. Ids 1 and 2 open export options and return early, leaving the item popup for
 * ExportListener to close. Every other id, unknown ones included, dismisses the item popup at the
 * end.
 */
package app.ui.favorite;

import android.view.View;

import app.base.BaseFragment;
import app.export.BarcodeRepository;
import app.history.model.BarcodeItem;
import app.ui.menu.OnItemClickListener;

import com.qr.barcode.scanner.ui.favorite.FavoriteFragment;

public final class MenuActionListener implements OnItemClickListener {

    public final int position;
    public final BarcodeItem item;
    public final FavoriteFragment fragment;

    public MenuActionListener(FavoriteFragment fragment, BarcodeItem item, int position) {
        this.fragment = fragment;
        this.item = item;
        this.position = position;
    }

    // Ids follow the entries of ExtendedMenuItemList
    @Override
    public final void onItemClick(View view, int id) {
        FavoriteFragment fragment = this.fragment;
        BarcodeItem item = this.item;
        int position = this.position;
        switch (id) {
            case 0:
                // onItemRemoved is called while the adapter still holds the item at position;
                // removeItem runs only afterwards.
                fragment.onItemRemoved(item, position);
                fragment.adapter.removeItem(position);
                break;
            case 1:
                fragment.showExportOptions(view, item, false);
                return;
            case 2:
                fragment.showExportOptions(view, item, true);
                return;
            case 3:
                fragment.getHostActivity().scanResultRouter.shareScanResult(item);
                break;
            case 4: {
                FavoritePresenter presenter = fragment.presenter;
                // The detail screen gets a RefreshCallback, so the favorites list reloads from the
                // repository when that screen's view is destroyed and shows changes made there.
                BaseFragment detail = presenter.store.showDetail(item);
                detail.destroyViewListeners.add(new RefreshCallback(presenter));
                break;
            }
            case 5: {
                FavoritePresenter presenter = fragment.presenter;
                BarcodeRepository repository = presenter.repository;
                // The favorite flag is toggled and the entry is removed from the stored favorites
                // before the row leaves the adapter.
                repository.toggleFavorite(item);
                repository.favorites.removeById(item.id);
                presenter.updateEmptyState();
                fragment.adapter.removeItem(position);
                fragment.presenter.updateEmptyState();
                break;
            }
            case 6:
                fragment.getHostActivity().scanResultRouter.showScanResult(fragment.requireContext(), item);
                break;
        }
        fragment.itemPopup.dismiss();
    }
}
