package app.ui.drawer;

import b.p.b.m;

import app.screen.CodeScreenNavigator;
import app.ui.rating.RatingDialogFragment;

import com.qr.barcode.scanner.ui.camera.CameraFragment;
import com.qr.barcode.scanner.ui.main.MainActivity;

/**
 * Changes toolbar as per screen.
 */
public class ToolbarStateListener implements CodeScreenNavigator.ScreenListener {
  public final MainActivity activity;

  public ToolbarStateListener(final MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFragmentChanged(final m fragment) {
    // Camera and rating pages call g() and force a black status bar; every other page calls v()
    // and leaves the colour unchanged.
    if (fragment instanceof CameraFragment
        || fragment instanceof RatingDialogFragment) {
      activity.v().g();
      activity.setStatusBarColor("#000000");
    } else {
      activity.v().v();
    }
  }
}
