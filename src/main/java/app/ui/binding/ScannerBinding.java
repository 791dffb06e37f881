/*
 * Binds the scanner screen's layout onto CameraBindingBase. Ten view ids map to slots 1 to 10, and
 * mapBindings fills the array from the root. The private constructor casts the slots into the base
 * constructor's order, tags the root with this binding and marks a pending change before
 * requestRebind. executeBindings only resets that mark.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qrsk.qrscanner.R;

public class ScannerBinding extends CameraBindingBase {
  /**
   * Slots run from 1 (previewView) to 10 (debug_image), plus the root at slot 0, which gives an
   * array of 11.
   */
  public static final SparseIntArray viewIds;

  @NonNull
  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.previewView, 1);
    viewIds.put(R.id.open_gallery, 2);
    viewIds.put(R.id.switch_flash, 3);
    viewIds.put(R.id.rotate_camera, 4);
    viewIds.put(R.id.scan_layout, 5);
    viewIds.put(R.id.red_line, 6);
    viewIds.put(R.id.zoom_minus, 7);
    viewIds.put(R.id.seek_bar, 8);
    viewIds.put(R.id.zoom_plus, 9);
    viewIds.put(R.id.debug_image, 10);
  }

  public ScannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Collects the layout's views into an array indexed by the ids above
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIds));
  }

  private ScannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // debug_image from slot 10 is passed first even though CameraBindingBase does not keep it.
    // seekBar from slot 8 is cast to AppCompatSeekBar, so the layout must inflate that type at
    // this id.
    super(bindingComponent, root, 0,
        (android.widget.ImageView) bindings[10],
        (android.widget.ImageView) bindings[2],
        (androidx.camera.view.PreviewView) bindings[1],
        (android.view.View) bindings[6],
        (android.widget.ImageView) bindings[4],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[5],
        (androidx.appcompat.widget.AppCompatSeekBar) bindings[8],
        (android.widget.ImageView) bindings[3],
        (android.widget.ImageView) bindings[7],
        (android.widget.ImageView) bindings[9]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers this binding on the root view under R.id.dataBinding, so the data binding library
    // can return the same instance for that view.
    root.setTag(R.id.dataBinding, this);
    {
      synchronized(this) {
        dirtyFlags = 0x1L;
      }
    }
    requestRebind();
  }

  // Clears the pending-change flags
  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0x0L;
    }
  }

  // Reports whether changes are still pending
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
