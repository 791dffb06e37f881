/*
 * Binds the email result layout to typed fields. mapBindings fills a slot array from the root
 * using the static id table. The private constructor passes the slots to EmailBindingBase,
 * registers this binding on the root and flags one pending change before requestRebind.
 * executeBindings and hasPendingBindings clear and read that flag under the object's lock.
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

public class EmailBinding extends EmailBindingBase {
  /**
   * Nine views take slots 1 to 9 and the root takes slot 0, which is why mapBindings is given a
   * size of 10.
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
    viewIds.put(R.id.email_layout, 4);
    viewIds.put(R.id.email, 5);
    viewIds.put(R.id.subject_layout, 6);
    viewIds.put(R.id.subject, 7);
    viewIds.put(R.id.body_layout, 8);
    viewIds.put(R.id.body, 9);
  }

  public EmailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Collects the layout's views into an array indexed by the ids above
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIds));
  }

  private EmailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows EmailBindingBase: body comes first from slot 9, email from slot 5 and subject
    // from slot 7. All three are TextInputEditText, so a mix-up still compiles and only shows when
    // the screen runs.
    super(bindingComponent, root, 0,
        (com.google.android.material.textfield.TextInputEditText) bindings[9],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[8],
        (com.google.android.material.textfield.TextInputEditText) bindings[5],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[4],
        (android.widget.ImageView) bindings[2],
        (com.google.android.material.textfield.TextInputEditText) bindings[7],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[6],
        (android.widget.TextView) bindings[3],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    {
      synchronized(this) {
        // Setting the flag to 1 before requestRebind makes hasPendingBindings report true until
        // executeBindings has run.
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
