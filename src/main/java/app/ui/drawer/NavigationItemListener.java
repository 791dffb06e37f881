/*
 * Handles taps on drawer rows. It looks up the tapped row's menu id, unwinds any back stack, and
 * then does one of four things: switches the navigator's page, launches the image picker, opens
 * the saved My QR item, or starts a share intent. It closes the drawer at the end. Rows that
 * change the page also mark that row as selected in the sidebar adapter, while the picker and
 * share rows leave the selection unchanged.
 */
package app.ui.drawer;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import app.listener.ItemClickListener;

import com.qr.barcode.scanner.ui.main.MainActivity;
import com.qrsk.qrscanner.R;

/**
 * Navigates to pages when item is selected from navigation.
 */
public final class NavigationItemListener implements ItemClickListener {
    public final MainActivity activity;
    public final DrawerLayout drawerLayout;

    public NavigationItemListener(final MainActivity activity, final DrawerLayout drawerLayout) {
        this.activity = activity;
        this.drawerLayout = drawerLayout;
    }

    @Override
    public final void onItemClick(final View view, final int position) {
        // The menu id decides the action below, not the position, so the row order can change
        // without touching the switch. The position must be a valid index into items.
        final int menuId = activity.sidebarAdapter.items.get(position).code;
        final int backStackCount = activity.getSupportFragmentManager().getBackStackEntryCount();
        // Clears back stack if fragment manager has backstack.
        if (backStackCount != 0) {
            // The back stack count is read once before the loop, so with 2 entries this presses
            // back exactly twice.
            for (int i = 0; i < backStackCount; ++i) {
                activity.onBackPressed();
            }
        }

        switch (menuId) {
            case R.id.nav_scan_camera:
                activity.codeScreenNavigator.showCamera();
                activity.sidebarAdapter.selectItem(position);
                break;
            case R.id.nav_scan_image:
                // Only the picker is started here, filtered to image MIME types. The chosen image
                // comes back through the launcher's callback, not this method.
                activity.scanImageLauncher.launch("image/*");
                break;
            case R.id.nav_setting:
                // The settings, create, favorites and history pages pass false, unlike the My QR
                // branch, which passes true.
                activity.codeScreenNavigator.showFragment(activity.codeScreenNavigator.settingFragment, false);
                activity.sidebarAdapter.selectItem(position);
                break;
            case R.id.nav_create_qr:
                activity.codeScreenNavigator.showFragment(activity.codeScreenNavigator.createCodesFragment, false);
                activity.sidebarAdapter.selectItem(position);
                break;
            case R.id.nav_favorites:
                activity.codeScreenNavigator.showFragment(activity.codeScreenNavigator.favoriteFragment, false);
                activity.sidebarAdapter.selectItem(position);
                break;
            case R.id.nav_history:
                activity.codeScreenNavigator.showFragment(activity.codeScreenNavigator.historyFragment, false);
                activity.sidebarAdapter.selectItem(position);
                break;
            case R.id.nav_my_qr:
                // Passes true, as the My QR tile does: the My QR form closes itself with a back press
                // when it saves, so it needs its own back-stack entry.
                activity.scanResultRouter.loadSavedItem(activity.getBaseContext(), true);
                activity.sidebarAdapter.selectItem(position);
                break;
            case R.id.nav_share:
                // Shares the share_text string followed by a store link built from this app's
                // package name.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_text)
                        + " https://play.google.com/store/apps/details?id="
                        + activity.getBaseContext().getPackageName());
                intent.setType("text/plain");
                activity.startActivity(intent);
                break;
            default:
                // Ids without a case of their own only mark the row as selected.
                activity.sidebarAdapter.selectItem(position);
                break;
        }
        // This runs after every branch, including share and picker, so the drawer is closed even
        // when another activity opens on top.
        drawerLayout.closeDrawer(Gravity.START);
    }
}
