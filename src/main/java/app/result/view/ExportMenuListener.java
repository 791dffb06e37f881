/*
 * Handles taps in the export popup and passes the presenter's model to the export manager. The tap
 * position sets the share flag and the csvFormat flag fixed at construction sets the format, which
 * gives four combinations: position 0 with CSV exports as CSV with share true, and position 1 with
 * TXT exports as TXT with share false. Both popups are dismissed after any tap.
 */
package app.result.view;

import android.view.View;

import app.export.ExportManager;
import app.ui.menu.OnItemClickListener;

/*
<N> Gets call of <onItemClick> after clicking on an item of the export menu.
    Delegates exporting to the export manager, then closes both menus.
* */

public final class ExportMenuListener implements OnItemClickListener {
    public final CreateResultFragment fragment;
    /**
     * showExportMenu sets this to true for the overflow's CSV entry (position 2) and false for the
     * TXT entry (position 1).
     */
    public final boolean csvFormat;

    public ExportMenuListener(CreateResultFragment fragment, boolean csvFormat) {
        this.fragment = fragment;
        this.csvFormat = csvFormat;
    }


    @Override
    public final void onItemClick(View itemView, int position) {
        CreateResultFragment fragment = this.fragment;
        boolean csvFormat = this.csvFormat;

        // Position 0 is the share icon and position 1 is the save icon, in the order
        // showExportMenu adds them. Any other position exports nothing but still dismisses the
        // menus.
        switch (position) {
            case 0:
                if (csvFormat) {
                    CreateResultPresenter presenter = fragment.presenter;
                    presenter.exporter.exportHistoryItem(presenter.model, ExportManager.ExportFormat.CSV, true);
                } else {
                    CreateResultPresenter presenter = fragment.presenter;
                    presenter.exporter.exportHistoryItem(presenter.model, ExportManager.ExportFormat.TXT, true);
                }
                break;
            case 1:
                if (csvFormat) {
                    CreateResultPresenter presenter = fragment.presenter;
                    presenter.exporter.exportHistoryItem(presenter.model, ExportManager.ExportFormat.CSV, false);
                } else {
                    CreateResultPresenter presenter = fragment.presenter;
                    presenter.exporter.exportHistoryItem(presenter.model, ExportManager.ExportFormat.TXT, false);
                }
                break;
        }

        // The overflow menu is dismissed here too, because OverflowMenuListener returns without
        // dismissing it when it opens this export menu.
        this.fragment.exportMenu.dismiss();
        this.fragment.overflowMenu.dismiss();
    }
}
