package app.screen;

import b.p.b.e0;
import b.p.b.m;

import app.ui.drawer.ToolbarStateListener;
import app.ui.rating.RatingDialogFragment;

import com.qr.barcode.scanner.ui.camera.CameraFragment;

public final class BackStackWatcher implements e0.l {
    public final CodeScreenNavigator host;

    // Tracks the top fragment and shows or hides the action bar for it
    @Override
    public final void a() {
        // The last element of the list is taken as the top fragment. An empty list would give
        // index -1.
        host.currentFragment = (m) host.fragmentManager.M().get(host.fragmentManager.M().size() - 1);
        CodeScreenNavigator.ScreenListener screenListener = host.navigationListener;
        // Toolbar changes happen only when a listener is set. The listener is cast to
        // ToolbarStateListener, so any other ScreenListener type fails the cast.
        if (screenListener != null) {
            ToolbarStateListener toolbarStateListener = (ToolbarStateListener) screenListener;
            if (host.currentFragment instanceof CameraFragment || host.currentFragment instanceof RatingDialogFragment) {
                toolbarStateListener.activity.v().g();
                // Camera and rating screens also get a black status bar. The other branch does not
                // reset the status bar color.
                toolbarStateListener.activity.setStatusBarColor("#000000");
            } else {
                toolbarStateListener.activity.v().v();
            }
        }
    }

    public BackStackWatcher(CodeScreenNavigator host) {
        this.host = host;
    }
}
