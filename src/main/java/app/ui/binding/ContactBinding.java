/*
 * Binds the contact result layout to typed fields. A static table gives each view id a slot. The
 * public constructor has ViewDataBinding.mapBindings fill an array of those slots from the
 * inflated root. The private constructor hands the slots to ContactBindingBase in that class's
 * parameter order, tags the root with this binding and marks one pending change. requestRebind
 * then schedules executeBindings, which only clears that mark, and hasPendingBindings reads the
 * same mark under the same lock.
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

public class ContactBinding extends ContactBindingBase {
  /**
   * Slots start at 1 because slot 0 holds the root view. The array that mapBindings fills must be
   * longer than the largest slot: here the largest is 15 and the size is 16.
   */
  public static final SparseIntArray viewIds;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Nonzero means a rebind is pending. The constructor sets it to 1 and executeBindings sets it
   * back to 0.
   */
  public long dirtyFlags = -1;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.topPanel, 1);
    viewIds.put(R.id.icon_result, 2);
    viewIds.put(R.id.title, 3);
    viewIds.put(R.id.name_layout, 4);
    viewIds.put(R.id.full_name, 5);
    viewIds.put(R.id.organization_layout, 6);
    viewIds.put(R.id.organization, 7);
    viewIds.put(R.id.address_layout, 8);
    viewIds.put(R.id.address, 9);
    viewIds.put(R.id.phone_layout, 10);
    viewIds.put(R.id.phone, 11);
    viewIds.put(R.id.email_layout, 12);
    viewIds.put(R.id.email, 13);
    viewIds.put(R.id.notes_layout, 14);
    viewIds.put(R.id.notes, 15);
  }

  public ContactBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Collects the layout's views into an array indexed by the ids above
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewIds));
  }

  private ContactBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order. The address field comes
    // first, from slot 9, and topPanel comes last, from slot 1. A swapped slot puts the wrong view
    // behind a field, or throws ClassCastException when the types differ.
    super(bindingComponent, root, 0,
        (com.google.android.material.textfield.TextInputEditText) bindings[9],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[8],
        (com.google.android.material.textfield.TextInputEditText) bindings[13],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[12],
        (com.google.android.material.textfield.TextInputEditText) bindings[5],
        (android.widget.ImageView) bindings[2],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[4],
        (com.google.android.material.textfield.TextInputEditText) bindings[15],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[14],
        (com.google.android.material.textfield.TextInputEditText) bindings[7],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[6],
        (com.google.android.material.textfield.TextInputEditText) bindings[11],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[10],
        (android.widget.TextView) bindings[3],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root under R.id.dataBinding so the data binding library can find
    // the binding again from the view.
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
