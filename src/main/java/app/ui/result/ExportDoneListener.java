/*
 * Runs when the detail screen's view is destroyed: it reloads the current item by id from the
 * repository, stores that copy in the presenter and redraws the result screen with it.
 */
package app.ui.result;

import app.base.BaseFragment;
import app.history.model.BarcodeItem;

public final class ExportDoneListener implements BaseFragment.DestroyViewListener {

    public final ResultPresenter presenter;

    public ExportDoneListener(ResultPresenter presenter) {
        this.presenter = presenter;
    }

    @Override // app.base.BaseFragment.DestroyViewListener
    public final void onCleanup() {
        final ResultPresenter presenter = this.presenter;
        final BarcodeItem barcodeItem = presenter.barcodeRepository.findById(presenter.currentItem.id);
        presenter.currentItem = barcodeItem;
        ((ResultFragment) presenter.view).showCode(barcodeItem);
    }
}
