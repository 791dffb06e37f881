package app.result.view;

import app.base.BaseFragment;
import app.history.model.BarcodeItem;

/*
<N> Gets call of <onCleanup> from the fragment it was registered on.
    Reloads the model from the repository and refreshes the view.
* */

public final class ModelRefreshCallback implements BaseFragment.DestroyViewListener {
    public final CreateResultPresenter presenter;

    public ModelRefreshCallback(CreateResultPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onCleanup() {
        CreateResultPresenter presenter = this.presenter;
        // The model is looked up again by id and assigned to the presenter before the view is
        // updated, so later actions use the reloaded item too.
        BarcodeItem updatedModel = presenter.model = presenter.repository.findById(presenter.model.id);

        ((CreateResultFragment)presenter.view).updateView(updatedModel);
    }
}
