/*
 * Handles a choice in the favorites export popup. exportCsv chooses CSV or TXT, and item chooses
 * one favorite or the whole list. The clicked position chooses the boolean passed as the
 * exporter's third argument: true for position 0 and false for position 1. After any position,
 * even one outside 0 and 1, the export popup is dismissed, and so are the menu and item popups if
 * they exist.
 */
package app.ui.favorite;

import android.view.View;

import app.export.ExportManager;
import app.history.model.BarcodeItem;
import app.ui.menu.OnItemClickListener;

import com.qr.barcode.scanner.ui.favorite.FavoriteFragment;

public final class ExportListener implements OnItemClickListener {

    /**
     * true selects ExportManager.ExportFormat.CSV, false selects TXT.
     */
    public final boolean exportCsv;
    public final FavoriteFragment fragment;
    /**
     * When null, the repository's full favorites list is exported through exportFavorites;
     * otherwise only this item goes through exportFavoriteItem.
     */
    public final BarcodeItem item;

    public ExportListener(FavoriteFragment fragment, boolean exportCsv, BarcodeItem item) {
        this.fragment = fragment;
        this.exportCsv = exportCsv;
        this.item = item;
    }

    // Without an item all favorites are exported
    @Override
    public final void onItemClick(View view, int position) {
        FavoriteFragment fragment = this.fragment;
        boolean exportCsv = this.exportCsv;
        BarcodeItem item = this.item;
        // For example, position 1 with exportCsv true and item null calls exportFavorites(all
        // favorites, CSV, false). Any other position exports nothing but still closes the popups
        // below.
        switch (position) {
            case 0:
                if (exportCsv) {
                    FavoritePresenter presenter = fragment.presenter;
                    if (item == null) {
                        presenter.exporter.exportFavorites(
                            presenter.repository.getFavorites(), ExportManager.ExportFormat.CSV, true);
                    } else {
                        presenter.exporter.exportFavoriteItem(item, ExportManager.ExportFormat.CSV, true);
                    }
                } else {
                    FavoritePresenter presenter = fragment.presenter;
                    if (item == null) {
                        presenter.exporter.exportFavorites(
                            presenter.repository.getFavorites(), ExportManager.ExportFormat.TXT, true);
                    } else {
                        presenter.exporter.exportFavoriteItem(item, ExportManager.ExportFormat.TXT, true);
                    }
                }
                break;
            case 1:
                if (exportCsv) {
                    FavoritePresenter presenter = fragment.presenter;
                    if (item == null) {
                        presenter.exporter.exportFavorites(
                            presenter.repository.getFavorites(), ExportManager.ExportFormat.CSV, false);
                    } else {
                        presenter.exporter.exportFavoriteItem(item, ExportManager.ExportFormat.CSV, false);
                    }
                } else {
                    FavoritePresenter presenter = fragment.presenter;
                    if (item == null) {
                        presenter.exporter.exportFavorites(
                            presenter.repository.getFavorites(), ExportManager.ExportFormat.TXT, false);
                    } else {
                        presenter.exporter.exportFavoriteItem(item, ExportManager.ExportFormat.TXT, false);
                    }
                }
                break;
        }
        // exportPopup is dismissed without a null check, so it must exist whenever this listener
        // fires. menuPopup and itemPopup are checked because they are created only when their
        // menus have been opened.
        fragment.exportPopup.dismiss();
        if (fragment.menuPopup != null) {
            fragment.menuPopup.dismiss();
        }
        if (fragment.itemPopup != null) {
            fragment.itemPopup.dismiss();
        }
    }
}
