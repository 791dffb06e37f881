/*
 * Builds the favorites screen's main menu with four entries, each with the gray_5 tint and padding
 * 8 on every side. The order of the add calls defines the positions ItemMenuListener switches on,
 * so the two must change together.
 */
package app.ui.favorite;

import app.ui.menu.MenuItem2;

import com.qr.barcode.scanner.ui.favorite.FavoriteFragment;
import com.qrsk.qrscanner.R;

import java.util.ArrayList;

/** Entries: clear, import CSV, export TXT, export CSV. */
public class MenuItemList extends ArrayList<MenuItem2> {

    public final int padding = 8;
    public final int color = R.color.gray_5;
    public final int[] paddings = {
       padding, padding, padding, padding
    };

    public MenuItemList(FavoriteFragment fragment) {
        super();
        add(new MenuItem2(R.drawable.ic_trash, color, paddings));
        add(new MenuItem2(R.drawable.import_csv, color, paddings));
        add(new MenuItem2(R.drawable.export_txt, color, paddings));
        add(new MenuItem2(R.drawable.export_csv, color, paddings));
    }
}
