/*
 * Keeps the email form's three text inputs as public final fields. The constructor also receives
 * the row layouts, icon, title and top panel, but stores none of them.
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

public abstract class EmailBindingBase extends ViewDataBinding {
  @NonNull
  public final TextInputEditText body;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputEditText subject;

  public EmailBindingBase(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextInputEditText body,
      @NonNull ConstraintLayout bodyLayout, @NonNull TextInputEditText email,
      @NonNull ConstraintLayout emailLayout, @NonNull ImageView iconResult,
      @NonNull TextInputEditText subject, @NonNull ConstraintLayout subjectLayout,
      @NonNull TextView title, @NonNull ConstraintLayout topPanel) {
    // Only body, email and subject are assigned. The other views passed in go no further than this
    // constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.email = email;
    this.subject = subject;
  }
}
