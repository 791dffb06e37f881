/*
 * Keeps six text inputs of a generic form as public final fields, named in order from first to
 * sixth. The constructor also takes their row layouts, the icon, a button panel, the title and the
 * top panel. It passes the first three arguments to ViewDataBinding and stores only the inputs.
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

public abstract class FormBindingBase extends ViewDataBinding {
  @NonNull
  public final TextInputEditText firstInput;

  @NonNull
  public final TextInputEditText secondInput;

  @NonNull
  public final TextInputEditText thirdInput;

  @NonNull
  public final TextInputEditText fourthInput;

  @NonNull
  public final TextInputEditText fifthInput;

  @NonNull
  public final TextInputEditText sixthInput;

  /**
   * iconResult sits between thirdInput and thirdInputLayout instead of at the end. Callers must
   * follow this exact sequence, because many parameters share a type and a swapped pair still
   * compiles.
   */
  public FormBindingBase(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextInputEditText firstInput,
      @NonNull ConstraintLayout firstInputLayout, @NonNull TextInputEditText secondInput,
      @NonNull ConstraintLayout secondInputLayout, @NonNull TextInputEditText thirdInput,
      @NonNull ImageView iconResult, @NonNull ConstraintLayout thirdInputLayout,
      @NonNull TextInputEditText fourthInput, @NonNull ConstraintLayout fourthInputLayout,
      @NonNull TextInputEditText fifthInput, @NonNull ConstraintLayout fifthInputLayout,
      @NonNull TextInputEditText sixthInput, @NonNull ConstraintLayout sixthInputLayout,
      @NonNull ConstraintLayout buttonPanel, @NonNull TextView title,
      @NonNull ConstraintLayout topPanel) {
    // Only the six inputs are assigned. The layouts, buttonPanel, iconResult, title and topPanel
    // are not stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.fourthInput = fourthInput;
    this.fifthInput = fifthInput;
    this.sixthInput = sixthInput;
  }
}
