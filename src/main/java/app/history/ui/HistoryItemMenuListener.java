/*
 * Runs the action picked from a row's action popup. HistoryItemMenuOpener fills that popup with
 * HistoryMenuItems, whose six icons match indices 0 to 5: trash, TXT export, CSV export, share,
 * text change and QR creation.
 */
package app.history.ui;

import android.view.View;

import app.history.model.BarcodeItem;
import app.ui.menu.OnItemClickListener;

import com.qr.barcode.scanner.ui.history.HistoryFragment;

public final class HistoryItemMenuListener implements OnItemClickListener {
    public final HistoryFragment fragment;
    public final BarcodeItem item;
    /**
     * This is the adapter position of the row, fixed when the popup opened. Delete uses it both
     * for the snackbar and to remove the row.
     */
    public final int position;

    @Override
    public final void onItemClick(View view, int which) {
        HistoryFragment fragment = this.fragment;
        BarcodeItem barcodeItem = this.item;
        int i = this.position;
        // The undo snackbar gets the item and position before the row is removed. Empty day
        // headers are then cleared separately.
        if (which == 0) {
            fragment.showUndoSnackbar(barcodeItem, i);
            fragment.adapter.removeItem(i);
            // As after a swipe, a day header left without items goes too.
            fragment.adapter.cleanupSeparators();
        } else if (which == 1) {
            // The export choices return early, so the action popup stays open under the format
            // popup. ExportListener dismisses both later.
            fragment.showItemMenu(view, barcodeItem, false);
            return;
        } else if (which == 2) {
            fragment.showItemMenu(view, barcodeItem, true);
            return;
        } else if (which == 3) {
            fragment.getMainActivity().scanResultRouter.shareScanResult(barcodeItem);
        } else if (which == 4) {
            HistoryPresenter presenter = fragment.presenter;
            // When the detail screen's view is destroyed, the presenter rebuilds the list from the
            // repository.
            presenter.settings.showDetail(barcodeItem).destroyViewListeners.add(() -> presenter.populateList());
        } else if (which == 5) {
            fragment.getMainActivity().scanResultRouter.showScanResult(fragment.requireContext(), barcodeItem);
        }
        // This is reached for delete, share, detail, scan result and any other index.
        fragment.actionPopup.dismiss();
    }

    public HistoryItemMenuListener(HistoryFragment fragment, BarcodeItem item, int position) {
        this.fragment = fragment;
        this.item = item;
        this.position = position;
    }
}
