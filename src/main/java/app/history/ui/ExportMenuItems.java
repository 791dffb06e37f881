/*
 * Lists four gray menu icons, each with padding 8 on all four sides: trash, CSV import, TXT export
 * and CSV export, in that order.
 */
package app.history.ui;

import app.ui.menu.MenuItem2;

import com.qr.barcode.scanner.ui.history.HistoryFragment;
import com.qrsk.qrscanner.R;

import java.util.ArrayList;

public class ExportMenuItems extends ArrayList<MenuItem2> {
    public final int padding;
    public final int color;
    public final int[] paddings;

    public ExportMenuItems(HistoryFragment fragment) {
        padding = 8;
        color = R.color.gray_5;
        paddings = new int[] {8, 8, 8, 8};

        // The order of these add calls gives each icon the position a click listener receives.
        // Reordering them changes which position each icon reports.
        add(new MenuItem2(R.drawable.ic_trash, R.color.gray_5, paddings));
        add(new MenuItem2(R.drawable.import_csv, R.color.gray_5, paddings));
        add(new MenuItem2(R.drawable.export_txt, R.color.gray_5, paddings));
        add(new MenuItem2(R.drawable.export_csv, R.color.gray_5, paddings));
    }
}
