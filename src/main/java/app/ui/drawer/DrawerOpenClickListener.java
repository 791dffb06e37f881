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
        final View childView = drawerLayout.e(Gravity.START);
        // A null child means no view sits at the START edge; the click then throws instead of
        // being silently ignored.
        if (childView == null) {
            throw new IllegalArgumentException("No drawer view found with gravity "
                    + DrawerLayout.j(Gravity.START));
        }

        drawerLayout.p(childView, true);
    }
}
