/*
 * Binds the settings layout, which has seven rows of a container, a title, optional subtitle
 * pieces and a check box. The static table gives its 32 ids slots 1 to 32, and mapBindings fills
 * them from the root. The private constructor passes them to SettingsBindingBase in that class's
 * order, tags the root with this binding and flags one pending change for requestRebind.
 * executeBindings clears the flag, and hasPendingBindings reads it under the same lock.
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

public class SettingsBinding extends SettingsBindingBase {
  /**
   * Each row takes consecutive slots in the order container, lr, title, subtitle, check box
   * layout, check box, with lr and subtitle only in rows 4 to 6. For example, row 4 uses slots 13
   * to 18 and row 7 uses only 31 and 32. Slot 0 is the root, which gives the size of 33.
   */
  public static final SparseIntArray viewIds;

  @NonNull
  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.constraint_1, 1);
    viewIds.put(R.id.title1, 2);
    viewIds.put(R.id.checkbox_layout, 3);
    viewIds.put(R.id.checkbox_beep, 4);
    viewIds.put(R.id.constraint_2, 5);
    viewIds.put(R.id.title2, 6);
    viewIds.put(R.id.checkbox_layout2, 7);
    viewIds.put(R.id.copy_to_clipboard, 8);
    viewIds.put(R.id.constraint_3, 9);
    viewIds.put(R.id.title3, 10);
    viewIds.put(R.id.checkbox_layout3, 11);
    viewIds.put(R.id.use_auto_focus, 12);
    viewIds.put(R.id.constraint_4, 13);
    viewIds.put(R.id.lr4, 14);
    viewIds.put(R.id.title4, 15);
    viewIds.put(R.id.subtitle4, 16);
    viewIds.put(R.id.checkbox_layout4, 17);
    viewIds.put(R.id.touch_focus, 18);
    viewIds.put(R.id.constraint_5, 19);
    viewIds.put(R.id.lr5, 20);
    viewIds.put(R.id.title5, 21);
    viewIds.put(R.id.subtitle5, 22);
    viewIds.put(R.id.checkbox_layout5, 23);
    viewIds.put(R.id.automatically_open_weblinks, 24);
    viewIds.put(R.id.constraint_6, 25);
    viewIds.put(R.id.lr6, 26);
    viewIds.put(R.id.title6, 27);
    viewIds.put(R.id.subtitle6, 28);
    viewIds.put(R.id.checkbox_layout6, 29);
    viewIds.put(R.id.invers_scan, 30);
    viewIds.put(R.id.constraint_7, 31);
    viewIds.put(R.id.title7, 32);
  }

  public SettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Collects the layout's views into an array indexed by the ids above
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, null, viewIds));
  }

  private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 32 arguments follow SettingsBindingBase's order. automatically_open_weblinks from slot
    // 24 is first, and use_auto_focus from slot 12 is last after touch_focus from slot 18. Six
    // CheckBox parameters share a type, so a wrong slot still compiles and wires the wrong
    // setting.
    super(bindingComponent, root, 0,
        (android.widget.CheckBox) bindings[24],
        (android.widget.CheckBox) bindings[4],
        (android.widget.LinearLayout) bindings[3],
        (android.widget.LinearLayout) bindings[7],
        (android.widget.LinearLayout) bindings[11],
        (android.widget.LinearLayout) bindings[17],
        (android.widget.LinearLayout) bindings[23],
        (android.widget.LinearLayout) bindings[29],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[5],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[9],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[13],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[19],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[25],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[31],
        (android.widget.CheckBox) bindings[8],
        (android.widget.CheckBox) bindings[30],
        (android.widget.LinearLayout) bindings[14],
        (android.widget.LinearLayout) bindings[20],
        (android.widget.LinearLayout) bindings[26],
        (android.widget.TextView) bindings[16],
        (android.widget.TextView) bindings[22],
        (android.widget.TextView) bindings[28],
        (android.widget.TextView) bindings[2],
        (android.widget.TextView) bindings[6],
        (android.widget.TextView) bindings[10],
        (android.widget.TextView) bindings[15],
        (android.widget.TextView) bindings[21],
        (android.widget.TextView) bindings[27],
        (android.widget.TextView) bindings[32],
        (android.widget.CheckBox) bindings[18],
        (android.widget.CheckBox) bindings[12]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    {
      synchronized(this) {
        // Marks one pending change so that hasPendingBindings returns true until the rebind
        // requested next has run executeBindings.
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
