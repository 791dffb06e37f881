/*
 * Handles the OK button of the clear-favorites confirmation. It reaches the repository through the
 * fragment's presenter, toggles each favorite's flag and removes it by id from the favorites
 * store, then calls save. Finally it swaps the fragment's list for its empty layout.
 */
package app.ui.favorite;

import android.content.DialogInterface;
import android.view.View;

import app.export.BarcodeRepository;
import app.history.model.BarcodeItem;

import com.qr.barcode.scanner.ui.favorite.FavoriteFragment;

public final class ClearConfirmListener implements DialogInterface.OnClickListener {

    public final FavoriteFragment fragment;

    public ClearConfirmListener(FavoriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        FavoritePresenter presenter = fragment.presenter;
        BarcodeRepository repository = presenter.repository;
        for (BarcodeItem favorite : repository.getFavorites()) {
            repository.toggleFavorite(favorite);
            repository.favorites.removeById(favorite.id);
        }
        repository.favorites.save(null);
        ((FavoriteFragment) presenter.view).binding.recyclerView.setVisibility(View.GONE);
        ((FavoriteFragment) presenter.view).binding.emptyLayout.setVisibility(View.VISIBLE);
    }
}
