/*
 * Runs an export when an entry of the format popup is picked. The csv flag chooses between CSV and
 * TXT. A null item exports the whole history from the repository, and a non-null item exports only
 * that entry. Position 0 passes true and position 1 passes false as the exporter's last argument,
 * and any other position exports nothing. Afterwards the format popup is closed, along with the
 * overflow and action popups if they exist.
 */
package app.history.ui;

import android.view.View;

import app.export.ExportManager;
import app.history.model.BarcodeItem;
import app.ui.menu.MenuPopup;
import app.ui.menu.OnItemClickListener;

import com.qr.barcode.scanner.ui.history.HistoryFragment;

public final class ExportListener implements OnItemClickListener {
    public final HistoryFragment fragment;
    /**
     * True selects ExportFormat.CSV and false selects ExportFormat.TXT.
     */
    public final boolean csv;
    /**
     * Null means the whole history is exported; otherwise only this entry is.
     */
    public final BarcodeItem item;

    @Override
    public final void onItemClick(View view, int position) {
        HistoryFragment fragment = this.fragment;
        boolean z = this.csv;
        BarcodeItem barcodeItem = this.item;
        // Example: with csv true, item null and position 0, exportHistory gets the repository's
        // full history, CSV and true.
        if (position == 0) {
            if (z) {
                HistoryPresenter presenter = fragment.presenter;
                if (barcodeItem == null) {
                    presenter.exporter.exportHistory(presenter.repository.getHistory(), ExportManager.ExportFormat.CSV, true);
                } else {
                    presenter.exporter.exportHistoryItem(barcodeItem, ExportManager.ExportFormat.CSV, true);
                }
            } else {
                HistoryPresenter presenter2 = fragment.presenter;
                if (barcodeItem == null) {
                    presenter2.exporter.exportHistory(presenter2.repository.getHistory(), ExportManager.ExportFormat.TXT, true);
                } else {
                    presenter2.exporter.exportHistoryItem(barcodeItem, ExportManager.ExportFormat.TXT, true);
                }
            }
        } else if (position == 1) {
            if (z) {
                HistoryPresenter presenter3 = fragment.presenter;
                if (barcodeItem == null) {
                    presenter3.exporter.exportHistory(presenter3.repository.getHistory(), ExportManager.ExportFormat.CSV, false);
                } else {
                    presenter3.exporter.exportHistoryItem(barcodeItem, ExportManager.ExportFormat.CSV, false);
                }
            } else {
                HistoryPresenter presenter4 = fragment.presenter;
                if (barcodeItem == null) {
                    presenter4.exporter.exportHistory(presenter4.repository.getHistory(), ExportManager.ExportFormat.TXT, false);
                } else {
                    presenter4.exporter.exportHistoryItem(barcodeItem, ExportManager.ExportFormat.TXT, false);
                }
            }
        }
        // itemPopup is dismissed without a null check, so it must be set before this listener
        // runs. The overflow and action popups may be absent, so they are checked first.
        fragment.itemPopup.dismiss();
        MenuPopup menuPopup = fragment.overflowPopup;
        if (menuPopup != null) {
            menuPopup.dismiss();
        }
        MenuPopup actionPopup = fragment.actionPopup;
        if (actionPopup != null) {
            actionPopup.dismiss();
        }
    }

    public ExportListener(HistoryFragment fragment, boolean z, BarcodeItem barcodeItem) {
        this.fragment = fragment;
        this.csv = z;
        this.item = barcodeItem;
    }
}
