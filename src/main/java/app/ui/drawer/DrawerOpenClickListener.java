package app.ui.drawer;

import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Opens drawer when clicked.
 */
public final class DrawerOpenClickListener implements View.OnClickListener {

    public final DrawerLayout drawerLayout;

    public DrawerOpenClickListener(final DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
    }

    @Override
    public final void onClick(final View v) {
        // Without a view at the START edge, the click throws instead of being silently ignored.
        drawerLayout.openDrawer(Gravity.START, true);
    }
}
