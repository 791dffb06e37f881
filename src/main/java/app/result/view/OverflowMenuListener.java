package app.result.view;

import android.view.View;

import app.history.model.BarcodeItem;
import app.ui.CodeGenerator;
import app.ui.menu.OnItemClickListener;

/*
<N> Gets call of <onItemClick> after clicking on an item of the overflow menu.
    Removes the item from history, opens an export menu or passes the model to the navigator.
* */

public final class OverflowMenuListener implements OnItemClickListener {
    public final CreateResultFragment fragment;

    public OverflowMenuListener(CreateResultFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Positions follow the order in OverflowMenuItems: 0 delete, 1 TXT export, 2 CSV export, 3
     * create code.
     */
    @Override
    public final void onItemClick(View v, int position) {
        CreateResultFragment fragment = this.fragment;
        switch (position) {
            case 0:
                CreateResultPresenter presenter = fragment.presenter;
                // The item is deleted before the screen is left; the popup is still dismissed
                // afterwards.
                presenter.repository.removeFromHistory(presenter.model);
                ((CreateResultFragment) presenter.view).getMainActivity().onBackPressed();
                break;
            case 1:
                // <J> the overflow menu stays open under the export menu
                fragment.showExportMenu(v, false);
                // Return, not break, skips the dismiss below; ExportMenuListener closes both menus
                // once an export item is picked.
                return;
            case 2:
                fragment.showExportMenu(v, true);
                return;
            case 3:
                CreateResultPresenter resultPresenter = fragment.presenter;
                CodeGenerator view = resultPresenter.view;
                BarcodeItem model = resultPresenter.model;
                CreateResultFragment resultFragment = (CreateResultFragment) view;
                resultFragment.getMainActivity().scanResultRouter.showScanResult(resultFragment.requireContext(),model);
                break;
        }
        this.fragment.overflowMenu.dismiss();
    }
}
