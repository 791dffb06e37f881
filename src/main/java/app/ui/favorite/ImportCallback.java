package app.ui.favorite;

import app.export.ExportManager;
import app.history.model.BarcodeItem;

import java.util.ArrayList;

public final class ImportCallback implements ExportManager.ExportCallback {

    public final FavoritePresenter presenter;

    public ImportCallback(FavoritePresenter presenter) {
        this.presenter = presenter;
    }

    // Imported items go to the top of the favorites and the end of the history
    @Override
    public final void onImported(ArrayList items) {
        FavoritePresenter presenter = this.presenter;
        // Both lists are loaded, changed and saved separately, then refresh updates the screen.
        // Favorites [A] plus imported [B, C] give [B, C, A].
        ArrayList<BarcodeItem> favorites = presenter.repository.favorites.load();
        // Every imported row becomes a favorite, so its history copy is starred as well.
        for (Object item : items) {
            ((BarcodeItem) item).favorite = true;
        }
        favorites.addAll(0, items);
        presenter.repository.favorites.save(favorites);
        ArrayList<BarcodeItem> history = presenter.repository.history.load();
        history.addAll(items);
        presenter.repository.history.save(history);
        presenter.refresh();
    }
}
