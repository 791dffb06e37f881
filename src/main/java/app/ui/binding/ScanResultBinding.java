/*
 * Binds the scan result layout onto MainLayoutBinding. mapBindings fills a slot array from the
 * root using the static table of fourteen ids. The private constructor casts each slot and passes
 * it up in the superclass's parameter order, then registers this binding on the root and flags a
 * pending change for requestRebind. executeBindings clears that flag, and hasPendingBindings reads
 * it under the same lock.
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

public class ScanResultBinding extends MainLayoutBinding {
  /**
   * Fourteen views take slots 1 to 14, plus slot 0 for the root, which gives the size of 15 in the
   * mapBindings call.
   */
  public static final SparseIntArray viewIds;

  @NonNull
  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.topPanel, 1);
    viewIds.put(R.id.icon_result, 2);
    viewIds.put(R.id.title, 3);
    viewIds.put(R.id.subtitle, 4);
    viewIds.put(R.id.change_title, 5);
    viewIds.put(R.id.switch_favorite, 6);
    viewIds.put(R.id.view1, 7);
    viewIds.put(R.id.resultPanel, 8);
    viewIds.put(R.id.result_text, 9);
    viewIds.put(R.id.view2, 10);
    viewIds.put(R.id.buttonPanel, 11);
    viewIds.put(R.id.recycler_view_button, 12);
    viewIds.put(R.id.layout_ads, 13);
    viewIds.put(R.id.bitmap, 14);
  }

  public ScanResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Collects the layout's views into an array indexed by the ids above
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIds));
  }

  private ScanResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the superclass, not the slots. bitmap from slot 14 comes first and topPanel
    // from slot 1 comes twelfth. view1 (slot 7) and view2 (slot 10) are last and are cast only to
    // View. A cast that does not match the view the layout inflates throws ClassCastException.
    super(bindingComponent, root, 0,
        (android.widget.ImageView) bindings[14],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[11],
        (android.widget.ImageView) bindings[5],
        (android.widget.ImageView) bindings[2],
        (android.widget.FrameLayout) bindings[13],
        (androidx.recyclerview.widget.RecyclerView) bindings[12],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[8],
        (android.widget.TextView) bindings[9],
        (android.widget.TextView) bindings[4],
        (android.widget.ImageView) bindings[6],
        (android.widget.TextView) bindings[3],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
        (android.view.View) bindings[7],
        (android.view.View) bindings[10]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    {
      synchronized(this) {
        dirtyFlags = 0x1L;
      }
    }
    // With the flag set to 1, requestRebind has a pending change to schedule, and
    // hasPendingBindings stays true until executeBindings runs.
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
