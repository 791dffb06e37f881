/*
 * Fixed list of four menu entries, in the order trash, TXT export, CSV export and create QR, each
 * drawn in the same gray with the same padding.
 */
package app.ui.result;

import com.qrsk.qrscanner.R;

import java.util.ArrayList;

import app.ui.menu.MenuItem2;

public class ResultActionList extends ArrayList<MenuItem2> {

    /**
     * One array instance is shared by all four entries.
     */
    public final int[] padding = new int[] {8, 8, 8, 8};

    public ResultActionList(ResultFragment fragment) {
        add(new MenuItem2(R.drawable.ic_trash, R.color.gray_5, padding));
        add(new MenuItem2(R.drawable.export_txt, R.color.gray_5, padding));
        add(new MenuItem2(R.drawable.export_csv, R.color.gray_5, padding));
        add(new MenuItem2(R.drawable.ic_create_qr, R.color.gray_5, padding));
    }
}
