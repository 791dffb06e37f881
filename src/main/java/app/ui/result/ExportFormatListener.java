/*
 * Handles a pick in the share menu for one result. The csv flag, fixed when the listener is built,
 * picks the CSV or TXT format, and the position picks the last argument to exportHistoryItem.
 * After any pick, including an unknown position, both the share menu and the overflow menu are
 * dismissed.
 */
package app.ui.result;

import android.view.View;

import app.export.ExportManager;
import app.ui.menu.OnItemClickListener;

public final class ExportFormatListener implements OnItemClickListener {

    public final ResultFragment fragment;
    /**
     * Fixed for the listener's life; it selects the export format for both menu positions.
     */
    public final boolean csv;

    public ExportFormatListener(ResultFragment fragment, boolean csv) {
        this.fragment = fragment;
        this.csv = csv;
    }

    @Override
    public final void onItemClick(View view, int position) {
        final boolean csv = this.csv;
        // Position 0 exports with the boolean argument true and position 1 with false, each in the
        // format chosen by csv.
        switch (position) {
            case 0: {
                if (csv) {
                    final ResultPresenter presenter = fragment.presenter;
                    presenter.exporter.exportHistoryItem(
                        presenter.currentItem,
                        ExportManager.ExportFormat.CSV,
                        true
                    );
                } else {
                    final ResultPresenter presenter = fragment.presenter;
                    presenter.exporter.exportHistoryItem(
                        presenter.currentItem,
                        ExportManager.ExportFormat.TXT,
                        true
                    );
                }
                break;
            }
            case 1: {
                if (csv) {
                    final ResultPresenter presenter = fragment.presenter;
                    presenter.exporter.exportHistoryItem(
                        presenter.currentItem,
                        ExportManager.ExportFormat.CSV,
                        false
                    );
                } else {
                    final ResultPresenter presenter = fragment.presenter;
                    presenter.exporter.exportHistoryItem(
                        presenter.currentItem,
                        ExportManager.ExportFormat.TXT,
                        false
                    );
                }
                break;
            }
            // Any other position exports nothing and goes straight to the dismiss calls below.
            default:
                break;
        }
        // Closing both menus returns the user to the result screen after an export.
        fragment.shareMenu.dismiss();
        fragment.overflowMenu.dismiss();
    }
}
