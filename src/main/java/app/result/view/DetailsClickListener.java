package app.result.view;

import android.view.View;

import app.history.model.BarcodeItem;
import app.ui.CodeGenerator;

/*
<N> Gets call of <onClick> after clicking on the share button.
    Passes the model to the main activity's navigator.
* */

public final class DetailsClickListener implements View.OnClickListener {
    public final CreateResultFragment fragment;

    public DetailsClickListener(CreateResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        // Shares the presenter's current model, which onResume and ModelRefreshCallback replace with the
        // stored copy.
        CreateResultPresenter presenter = this.fragment.presenter;
        CodeGenerator view = presenter.view;
        BarcodeItem model = presenter.model;
        ((CreateResultFragment)view).getMainActivity().scanResultRouter.shareScanResult(model);
    }
}
