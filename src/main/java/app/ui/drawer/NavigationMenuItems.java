/*
 * Builds the fixed list of eight drawer rows, each a FormatInfo holding a menu id, an icon and a
 * label read from the activity's resources. Rows appear in this order: scan, scan image,
 * favorites, history, My QR, create, settings and share. NavigationItemListener acts on the menu
 * id, so any id added here needs a matching case there, or the tap only marks the row selected.
 */
package app.ui.drawer;

import app.result.FormatInfo;

import com.qr.barcode.scanner.ui.main.MainActivity;
import com.qrsk.qrscanner.R;

import java.util.ArrayList;

/**
 * Navigation drawer items list.
 */
public class NavigationMenuItems extends ArrayList<FormatInfo> {
    /**
     * The activity is kept as a field, but all labels are resolved once in the constructor. A
     * later locale change does not update rows that already exist.
     */
    public final MainActivity activity;

    public NavigationMenuItems(final MainActivity activity) {
        this.activity = activity;

        // The order of these add calls is the order the rows are displayed in.
        add(
                new FormatInfo(
                        R.id.nav_scan_camera, R.drawable.d_scan, activity.getResources().getString(R.string.scan)));
        add(
                new FormatInfo(
                        R.id.nav_scan_image, R.drawable.d_scan_image, activity.getResources().getString(R.string.scan_image)));
        add(
                new FormatInfo(
                        R.id.nav_favorites, R.drawable.d_favorites, activity.getResources().getString(R.string.favorites)));
        add(
                new FormatInfo(
                        R.id.nav_history, R.drawable.d_history, activity.getResources().getString(R.string.history)));
        add(new FormatInfo(R.id.nav_my_qr, R.drawable.d_my_qr, activity.getResources().getString(R.string.my_qr)));
        add(
                new FormatInfo(
                        R.id.nav_create_qr, R.drawable.d_create, activity.getResources().getString(R.string.create_qr)));
        add(
                new FormatInfo(
                        R.id.nav_setting, R.drawable.d_settings, activity.getResources().getString(R.string.setting)));
        add(new FormatInfo(R.id.nav_share, R.drawable.d_share, activity.getResources().getString(R.string.share)));
    }
}
