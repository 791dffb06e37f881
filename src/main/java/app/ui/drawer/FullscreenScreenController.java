/*
 * A navigator that ties the full-screen frame layout's visibility to its content. It hides the
 * frame when the container becomes empty and shows it again when state is refreshed. All fragment
 * handling is inherited from CodeScreenNavigator, working on the given fragment manager.
 */
package app.ui.drawer;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.screen.CodeScreenNavigator;

import com.qr.barcode.scanner.ui.main.MainActivity;
import com.qrsk.qrscanner.R;

/**
 * Shows or hides the full-screen frame layout.
 */
public class FullscreenScreenController extends CodeScreenNavigator {
  public final MainActivity activity;

  public FullscreenScreenController(final MainActivity activity, final FragmentManager fragmentManager) {
    super(fragmentManager);
    this.activity = activity;
  }

  @Override
  public void onContainerEmpty() {
    // Hides the full-screen frame.
    activity.findViewById(R.id.frame_layout_full).setVisibility(View.GONE);
  }

  @Override
  public void refreshState() {
    // Shows the full-screen frame.
    activity.findViewById(R.id.frame_layout_full).setVisibility(View.VISIBLE);
  }
}
