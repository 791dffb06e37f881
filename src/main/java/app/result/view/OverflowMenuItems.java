/*
 * Holds the four overflow popup entries, all with the same tint and padding, in the order
 * OverflowMenuListener switches on: delete at 0, export TXT at 1, export CSV at 2, and the
 * create-code entry at 3.
 */
package app.result.view;

import com.qrsk.qrscanner.R;

import app.ui.menu.MenuItem2;

import java.util.ArrayList;

public class OverflowMenuItems extends ArrayList<MenuItem2> {

    /**
     * Padding is 8 on every side; it is set before the constructor body adds the items that use
     * it.
     */
    public final int[] iconPadding = new int[]{8,8,8,8};

    public OverflowMenuItems(CreateResultFragment fragment) {
        add(new MenuItem2(R.drawable.ic_trash, R.color.gray_5, iconPadding));
        add(new MenuItem2(R.drawable.export_txt, R.color.gray_5, iconPadding));
        add(new MenuItem2(R.drawable.export_csv, R.color.gray_5, iconPadding));
        add(new MenuItem2(R.drawable.ic_create_qr, R.color.gray_5, iconPadding));
    }
}
