/*
 * Keeps the six text fields of the contact form as public final references for code that reads or
 * fills them. The constructor receives those fields along with their row layouts, the result icon,
 * the title and the top panel. It passes the first three arguments on to ViewDataBinding and keeps
 * only the six TextInputEditText views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class ContactBindingBase extends ViewDataBinding {
  @NonNull
  public final TextInputEditText address;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputEditText fullName;

  @NonNull
  public final TextInputEditText notes;

  @NonNull
  public final TextInputEditText organization;

  @NonNull
  public final TextInputEditText phone;

  public ContactBindingBase(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextInputEditText address,
      @NonNull ConstraintLayout addressLayout, @NonNull TextInputEditText email,
      @NonNull ConstraintLayout emailLayout, @NonNull TextInputEditText fullName,
      @NonNull ImageView iconResult, @NonNull ConstraintLayout nameLayout,
      @NonNull TextInputEditText notes, @NonNull ConstraintLayout notesLayout,
      @NonNull TextInputEditText organization, @NonNull ConstraintLayout organizationLayout,
      @NonNull TextInputEditText phone, @NonNull ConstraintLayout phoneLayout,
      @NonNull TextView title, @NonNull ConstraintLayout topPanel) {
    // The row layouts, iconResult, title and topPanel end here. They are not stored, so they
    // cannot be reached through this type.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.email = email;
    this.fullName = fullName;
    this.notes = notes;
    this.organization = organization;
    this.phone = phone;
  }
}
