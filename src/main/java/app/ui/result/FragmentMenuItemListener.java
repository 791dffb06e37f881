/*
 * Handles picks in the result screen's overflow menu by position: 0 removes the current item from
 * history and goes back, 1 and 2 open the share menu with false and true, and 3 shows the current
 * item through the activity's scan-result router.
 */
package app.ui.result;

import android.view.View;

import app.ui.menu.OnItemClickListener;

public final class FragmentMenuItemListener implements OnItemClickListener {

    public final ResultFragment fragment;

    public FragmentMenuItemListener(ResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(View view, int position) {
        switch (position) {
            case 0: {
                final ResultPresenter presenter = fragment.presenter;
                presenter.barcodeRepository.removeFromHistory(presenter.currentItem);
                ((ResultFragment) presenter.view).getMainActivity().onBackPressed();
                break;
            }
            // The export choices keep the overflow menu open.
            case 1: {
                fragment.showShareMenu(view, false);
                // Returning here skips the dismiss below, so the overflow menu stays open under
                // the share menu, and ExportFormatListener later closes both.
                return;
            }
            case 2: {
                fragment.showShareMenu(view, true);
                return;
            }
            case 3: {
                final ResultPresenter presenter = fragment.presenter;
                final ResultFragment resultFragment = (ResultFragment) presenter.view;
                resultFragment.getMainActivity().scanResultRouter.showScanResult(resultFragment.requireContext(), presenter.currentItem);
                break;
            }
        }
        // Reached for positions 0 and 3 and any unknown position.
        fragment.overflowMenu.dismiss();
    }
}
