/*
 * Presenter for the favorites screen, holding the view, the repository, the screen navigator and
 * the export manager for the listeners to reach. updateEmptyState shows or hides the empty layout
 * based on whether the repository has any favorites, and returns that result. refresh builds on
 * it: when the list is empty it hides the list view, and otherwise it passes the favorites to the
 * fragment's showItems.
 */
package app.ui.favorite;

import android.view.View;

import app.base.BaseViewModel;
import app.export.BarcodeRepository;
import app.export.ExportManager;
import app.history.model.BarcodeItem;
import app.screen.CodeScreenNavigator;
import app.ui.ScanResultHandler;

import com.qr.barcode.scanner.ui.favorite.FavoriteFragment;

import java.util.ArrayList;

public class FavoritePresenter extends BaseViewModel {

    /**
     * Declared as ScanResultHandler but cast to FavoriteFragment wherever its binding is touched,
     * so it must be a FavoriteFragment.
     */
    public final ScanResultHandler view;
    public final BarcodeRepository repository;
    public final CodeScreenNavigator store;
    public final ExportManager exporter;

    public FavoritePresenter(ScanResultHandler view, BarcodeRepository repository, CodeScreenNavigator store, ExportManager exporter) {
        this.view = view;
        this.repository = repository;
        this.store = store;
        this.exporter = exporter;
    }

    public boolean updateEmptyState() {
        boolean isEmpty = repository.getFavorites().size() == 0;
        if (isEmpty) {
            ((FavoriteFragment) view).binding.emptyLayout.setVisibility(View.VISIBLE);
        } else {
            ((FavoriteFragment) view).binding.emptyLayout.setVisibility(View.GONE);
        }

        return isEmpty;
    }

    public void refresh() {
        if (updateEmptyState()) {
            ((FavoriteFragment) view).binding.recyclerView.setVisibility(View.GONE);
        } else {
            ScanResultHandler scanResultHandler = view;
            ArrayList<BarcodeItem> items = repository.getFavorites();
            ((FavoriteFragment) scanResultHandler).showItems(items);
        }
    }
}
