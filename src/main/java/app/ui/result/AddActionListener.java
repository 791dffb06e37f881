/*
 * On click, opens the detail screen for the current item and registers an ExportDoneListener
 * there, so the result screen reloads the item when that screen's view is destroyed.
 */
package app.ui.result;

import android.view.View;

public final class AddActionListener implements View.OnClickListener {

    public final ResultFragment fragment;

    public AddActionListener(ResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        final ResultPresenter presenter = fragment.presenter;
        presenter.history.showDetail(presenter.currentItem).destroyViewListeners.add(new ExportDoneListener(presenter));
    }
}
