package app.result.view;

import android.view.View;

import app.base.BaseFragment;

/*
<N> Gets call of <onClick> after clicking on the change title button.
    Opens a fragment for the model and registers a callback on it that reloads the model.
* */

public final class DialogOpenClickListener implements View.OnClickListener {
    public final CreateResultFragment fragment;

    public DialogOpenClickListener(CreateResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        CreateResultPresenter presenter = this.fragment.presenter;
        BaseFragment fragment = presenter.settings.showDetail(presenter.model);
        ModelRefreshCallback callback = new ModelRefreshCallback(presenter);
        // The callback runs when the opened fragment's view is destroyed, so changes made there
        // are reloaded here on return.
        fragment.destroyViewListeners.add(callback);
    }
}
