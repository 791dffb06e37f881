/*
 * Builds the per-item popup menu for a favorite, with seven entries that share the gray_5 tint and
 * equal padding on all four sides. The order of the add calls defines the ids MenuActionListener
 * switches on, so adding or reordering entries must be matched there.
 */
package app.ui.favorite;

import app.ui.menu.MenuItem2;

import com.qr.barcode.scanner.ui.favorite.FavoriteFragment;
import com.qrsk.qrscanner.R;

import java.util.ArrayList;

/** Entries: delete, export TXT, export CSV, share, rename, unfavorite, create QR code. */
public class ExtendedMenuItemList extends ArrayList<MenuItem2> {

    /**
     * Field initializers run in order, so padding already holds 8 when paddings copies it into all
     * four slots.
     */
    public final int padding = 8;
    public final int color = R.color.gray_5;
    public final int[] paddings = {
        padding, padding, padding, padding
    };

    public ExtendedMenuItemList(FavoriteFragment fragment) {
        super();
        add(new MenuItem2(R.drawable.ic_trash, color, paddings));
        add(new MenuItem2(R.drawable.export_txt, color, paddings));
        add(new MenuItem2(R.drawable.export_csv, color, paddings));
        add(new MenuItem2(R.drawable.ic_share, color, paddings));
        add(new MenuItem2(R.drawable.ic_change_text, color, paddings));
        add(new MenuItem2(R.drawable.ic_full_star, color, paddings));
        add(new MenuItem2(R.drawable.ic_create_qr, color, paddings));
    }
}
