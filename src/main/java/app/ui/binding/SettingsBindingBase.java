/*
 * Keeps the settings screen's check boxes and row views as public final fields for code that reads
 * or toggles the options. A subclass passes all 32 views in a fixed order. The constructor
 * forwards the binding component, root and local-field count to ViewDataBinding and stores the
 * views listed in the class comment.
 */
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
 * Stores the check boxes, the row layouts and title7; the other titles go no further than the
 * superclass call.
 */
public abstract class SettingsBindingBase extends ViewDataBinding {
  /**
   * These six check boxes belong one each to rows 1 to 6. Row 7 is passed only its container and
   * title7.
   */
  @NonNull
  public final CheckBox automaticallyOpenWeblinks;

  @NonNull
  public final CheckBox checkboxBeep;

  @NonNull
  public final CheckBox copyToClipboard;

  @NonNull
  public final CheckBox inversScan;

  @NonNull
  public final CheckBox touchFocus;

  @NonNull
  public final CheckBox useAutoFocus;

  /**
   * Seven row containers, one for each row, numbered in the same order as the title views.
   */
  @NonNull
  public final ConstraintLayout constraint1;

  @NonNull
  public final ConstraintLayout constraint2;

  @NonNull
  public final ConstraintLayout constraint3;

  @NonNull
  public final ConstraintLayout constraint4;

  @NonNull
  public final ConstraintLayout constraint5;

  @NonNull
  public final ConstraintLayout constraint6;

  @NonNull
  public final ConstraintLayout constraint7;

  /**
   * The unsuffixed name belongs to the first row's check box layout. Suffixes 2 to 6 follow for
   * the next rows.
   */
  @NonNull
  public final LinearLayout checkboxLayout;

  @NonNull
  public final LinearLayout checkboxLayout2;

  @NonNull
  public final LinearLayout checkboxLayout3;

  @NonNull
  public final LinearLayout checkboxLayout4;

  @NonNull
  public final LinearLayout checkboxLayout5;

  @NonNull
  public final LinearLayout checkboxLayout6;

  /**
   * The lr layouts exist only for rows 4 to 6, the same rows that carry a subtitle.
   */
  @NonNull
  public final LinearLayout lr4;

  @NonNull
  public final LinearLayout lr5;

  @NonNull
  public final LinearLayout lr6;

  @NonNull
  public final TextView title7;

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
    // Each field is a plain assignment, so their order does not matter. subtitle4 to subtitle6 and
    // title1 to title6 are parameters only and are not stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.automaticallyOpenWeblinks = automaticallyOpenWeblinks;
    this.checkboxBeep = checkboxBeep;
    this.copyToClipboard = copyToClipboard;
    this.inversScan = inversScan;
    this.touchFocus = touchFocus;
    this.useAutoFocus = useAutoFocus;
    this.constraint1 = constraint1;
    this.constraint2 = constraint2;
    this.constraint3 = constraint3;
    this.constraint4 = constraint4;
    this.constraint5 = constraint5;
    this.constraint6 = constraint6;
    this.constraint7 = constraint7;
    this.checkboxLayout = checkboxLayout;
    this.checkboxLayout2 = checkboxLayout2;
    this.checkboxLayout3 = checkboxLayout3;
    this.checkboxLayout4 = checkboxLayout4;
    this.checkboxLayout5 = checkboxLayout5;
    this.checkboxLayout6 = checkboxLayout6;
    this.lr4 = lr4;
    this.lr5 = lr5;
    this.lr6 = lr6;
    this.title7 = title7;
  }
}
