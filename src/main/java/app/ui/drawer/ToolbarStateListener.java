package app.ui.drawer;

import androidx.fragment.app.Fragment;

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
  public void onFragmentChanged(final Fragment fragment) {
    // Camera and rating pages call hide() and force a black status bar; every other page calls
    // show() and leaves the colour unchanged.
    if (fragment instanceof CameraFragment
        || fragment instanceof RatingDialogFragment) {
      activity.getSupportActionBar().hide();
      activity.applyStatusBarColor("#000000");
    } else {
      activity.getSupportActionBar().show();
    }
  }
}
