/*
 * Keeps the action bar in step with the top fragment. After each back-stack change it records the
 * last fragment in the FragmentManager's list as the navigator's current fragment, then hides or
 * shows the bar.
 */
package app.screen;

import androidx.fragment.app.FragmentManager;

import app.ui.drawer.ToolbarStateListener;
import app.ui.rating.RatingDialogFragment;

import com.qr.barcode.scanner.ui.camera.CameraFragment;

public final class BackStackWatcher implements FragmentManager.OnBackStackChangedListener {
    public final CodeScreenNavigator host;

    // Tracks the top fragment and shows or hides the action bar for it
    @Override
    public final void onBackStackChanged() {
        host.currentFragment = host.fragmentManager.getFragments().get(host.fragmentManager.getFragments().size() - 1);
        CodeScreenNavigator.ScreenListener screenListener = host.navigationListener;
        if (screenListener != null) {
            // The navigator's listener must be a ToolbarStateListener, or this cast fails. Camera
            // and rating screens hide the bar and set the status bar to black.
            ToolbarStateListener toolbarStateListener = (ToolbarStateListener) screenListener;
            if (host.currentFragment instanceof CameraFragment || host.currentFragment instanceof RatingDialogFragment) {
                toolbarStateListener.activity.getSupportActionBar().hide();
                toolbarStateListener.activity.applyStatusBarColor("#000000");
            } else {
                toolbarStateListener.activity.getSupportActionBar().show();
            }
        }
    }

    public BackStackWatcher(CodeScreenNavigator host) {
        this.host = host;
    }
}
