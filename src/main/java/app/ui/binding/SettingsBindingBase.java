package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Stores none of its views. Every argument goes no further than the superclass call.
 */
public abstract class SettingsBindingBase extends ViewDataBinding {
  /**
   * Parameters follow alphabetical name order, not layout order. With 32 positional arguments and
   * long runs of the same type, a swapped argument compiles but binds the wrong view.
   */
  public SettingsBindingBase(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull CheckBox automaticallyOpenWeblinks,
      @NonNull CheckBox checkboxBeep, @NonNull LinearLayout checkboxLayout,
      @NonNull LinearLayout checkboxLayout2, @NonNull LinearLayout checkboxLayout3,
      @NonNull LinearLayout checkboxLayout4, @NonNull LinearLayout checkboxLayout5,
      @NonNull LinearLayout checkboxLayout6, @NonNull ConstraintLayout constraint1,
      @NonNull ConstraintLayout constraint2, @NonNull ConstraintLayout constraint3,
      @NonNull ConstraintLayout constraint4, @NonNull ConstraintLayout constraint5,
      @NonNull ConstraintLayout constraint6, @NonNull ConstraintLayout constraint7,
      @NonNull CheckBox copyToClipboard, @NonNull CheckBox inversScan,
      @NonNull LinearLayout lr4, @NonNull LinearLayout lr5, @NonNull LinearLayout lr6,
      @NonNull TextView subtitle4, @NonNull TextView subtitle5, @NonNull TextView subtitle6,
      @NonNull TextView title1, @NonNull TextView title2, @NonNull TextView title3,
      @NonNull TextView title4, @NonNull TextView title5, @NonNull TextView title6,
      @NonNull TextView title7, @NonNull CheckBox touchFocus, @NonNull CheckBox useAutoFocus) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
