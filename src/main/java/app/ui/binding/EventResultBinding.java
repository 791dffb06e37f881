/*
 * Binds the event result layout. Its twenty view ids map to slots 1 to 20, and mapBindings fills a
 * slot array from the root. The private constructor passes the slots to EventBindingBase in that
 * class's order, tags the root with this binding and flags a pending change. requestRebind later
 * runs executeBindings, which only clears the flag that hasPendingBindings checks.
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

public class EventResultBinding extends EventBindingBase {
  /**
   * Twenty slots plus slot 0 for the root make an array of 21. Any id added here needs a new slot
   * and a larger size in the mapBindings call.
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
    viewIds.put(R.id.event_name_layout, 4);
    viewIds.put(R.id.event_name, 5);
    viewIds.put(R.id.times_layout, 6);
    viewIds.put(R.id.title_start, 7);
    viewIds.put(R.id.layout_start, 8);
    viewIds.put(R.id.layout_start_date, 9);
    viewIds.put(R.id.layout_start_time, 10);
    viewIds.put(R.id.title_end, 11);
    viewIds.put(R.id.layout_end, 12);
    viewIds.put(R.id.layout_end_date, 13);
    viewIds.put(R.id.layout_end_time, 14);
    viewIds.put(R.id.layout_check_box, 15);
    viewIds.put(R.id.checkbox, 16);
    viewIds.put(R.id.location_layout, 17);
    viewIds.put(R.id.location, 18);
    viewIds.put(R.id.description_layout, 19);
    viewIds.put(R.id.description, 20);
  }

  public EventResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Collects the layout's views into an array indexed by the ids above
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, viewIds));
  }

  private EventResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The layout's ids differ from the field names. Slot 9 (layout_start_date) becomes startDate,
    // slot 12 (layout_end) becomes endLayout, and slot 16 (checkbox) is passed first as checkBox.
    super(bindingComponent, root, 0,
        (android.widget.CheckBox) bindings[16],
        (com.google.android.material.textfield.TextInputEditText) bindings[20],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[19],
        (com.google.android.material.textfield.TextInputEditText) bindings[5],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[4],
        (android.widget.ImageView) bindings[2],
        (android.widget.LinearLayout) bindings[15],
        (android.widget.LinearLayout) bindings[12],
        (android.widget.TextView) bindings[13],
        (android.widget.TextView) bindings[14],
        (android.widget.LinearLayout) bindings[8],
        (android.widget.TextView) bindings[9],
        (android.widget.TextView) bindings[10],
        (com.google.android.material.textfield.TextInputEditText) bindings[18],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[17],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[6],
        (android.widget.TextView) bindings[3],
        (android.widget.TextView) bindings[11],
        (android.widget.TextView) bindings[7],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    {
      // The lock keeps the write consistent with executeBindings and hasPendingBindings, which
      // read and clear the flag under the same monitor.
      synchronized(this) {
        dirtyFlags = 0x1L;
      }
    }
    requestRebind();
  }

  // Clears the pending-change flags
  @Override
  protected void executeBindings() {
    // No view is updated here, so running this only ends the pending state that hasPendingBindings
    // reports.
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
