/*
 * Holds the state a rename screen shares with its click listeners: the view that built it, the
 * repository passed in, and the item being renamed, which the fragment assigns after construction.
 */
package ui.changename;

import app.base.BaseViewModel;
import app.history.model.BarcodeItem;
import app.ui.MenuListener;
import app.export.BarcodeRepository;

public class ChangeNamePresenter extends BaseViewModel {
    public final String TAG = ChangeNamePresenter.class.getSimpleName();
    public MenuListener view;
    public BarcodeRepository store;
    public BarcodeItem model;

    public ChangeNamePresenter(MenuListener view, BarcodeRepository store) {
        this.view = view;
        this.store = store;
    }
}
