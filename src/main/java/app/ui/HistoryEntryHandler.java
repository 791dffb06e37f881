package app.ui;

import android.view.View;

import app.history.model.BarcodeItem;

/**
 * What the history presenter and its listeners ask of the history screen.
 */
public interface HistoryEntryHandler {
    void showUndoSnackbar(BarcodeItem item, int position);

    void showItemMenu(View view, BarcodeItem item, boolean csv);
}
