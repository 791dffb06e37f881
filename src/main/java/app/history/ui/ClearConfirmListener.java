/*
 * Handles the OK button of the clear-history dialog. It saves null as the repository's history,
 * then swaps the list for the empty layout on the fragment.
 */
package app.history.ui;

import android.content.DialogInterface;

import com.qr.barcode.scanner.ui.history.HistoryFragment;

public final class ClearConfirmListener implements DialogInterface.OnClickListener {
    public final HistoryFragment fragment;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        HistoryPresenter presenter = this.fragment.presenter;
        // Visibility 8 is View.GONE and 0 is View.VISIBLE, so the list is hidden without
        // rebuilding the adapter.
        presenter.repository.history.save(null);
        ((HistoryFragment) presenter.view).binding.recyclerView.setVisibility(8);
        ((HistoryFragment) presenter.view).binding.emptyLayout.setVisibility(0);
    }

    public ClearConfirmListener(HistoryFragment fragment) {
        this.fragment = fragment;
    }
}
