/*
 * Lists the six gray icons of a row's action popup, each with padding 8 on every side: trash, TXT
 * export, CSV export, share, text change and QR creation.
 */
package app.history.ui;

import app.ui.menu.MenuItem2;

import com.qr.barcode.scanner.ui.history.HistoryFragment;
import com.qrsk.qrscanner.R;

import java.util.ArrayList;

public class HistoryMenuItems extends ArrayList<MenuItem2> {
    public final int padding;
    public final int color;
    public final int[] paddings;

    public HistoryMenuItems(HistoryFragment fragment) {
        padding = 8;
        color = R.color.gray_5;
        paddings = new int[] {8, 8, 8, 8};

        // HistoryItemMenuListener switches on indices 0 to 5 in this order, so inserting an item
        // here shifts every action after it.
        add(new MenuItem2(R.drawable.ic_trash, R.color.gray_5, paddings));

        add(new MenuItem2(R.drawable.export_txt, R.color.gray_5, paddings));
        add(new MenuItem2(R.drawable.export_csv, R.color.gray_5, paddings));
        // this.paddings is the same array as paddings, so all items share one array instance.
        add(new MenuItem2(R.drawable.ic_share, R.color.gray_5, this.paddings));

        add(new MenuItem2(R.drawable.ic_change_text, R.color.gray_5, paddings));
        add(new MenuItem2(R.drawable.ic_create_qr, R.color.gray_5, paddings));
    }
}
