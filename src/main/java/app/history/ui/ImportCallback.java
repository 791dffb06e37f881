/*
 * Merges imported entries into the stored history and favorites, then rebuilds the list. Every
 * loaded entry is appended to the history. Those marked favorite are also inserted at the front of
 * the favorites.
 */
package app.history.ui;

import app.export.ExportManager;
import app.history.model.BarcodeItem;

import java.util.ArrayList;
import java.util.Iterator;

public final class ImportCallback implements ExportManager.ExportCallback {
    public final HistoryPresenter presenter;

    @Override
    public final void onImported(ArrayList loaded) {
        HistoryPresenter presenter = this.presenter;
        // The full lists are loaded and saved back, and no duplicate check is made, so
        // re-importing the same entries adds them again.
        ArrayList<BarcodeItem> history = presenter.repository.history.load();
        history.addAll(loaded);
        presenter.repository.history.save(history);
        ArrayList<BarcodeItem> favorites = presenter.repository.favorites.load();
        Iterator in = loaded.iterator();
        while (in.hasNext()) {
            BarcodeItem item = (BarcodeItem) in.next();
            if (item.favorite) {
                // Inserting at index 0 one at a time reverses the loaded order: favorites loaded
                // as A then B end up as B, A at the front.
                favorites.add(0, item);
            }
        }
        presenter.repository.favorites.save(favorites);
        // The list is rebuilt only after both saves, so populateList reads the merged history.
        presenter.populateList();
    }

    public ImportCallback(HistoryPresenter presenter) {
        this.presenter = presenter;
    }
}
