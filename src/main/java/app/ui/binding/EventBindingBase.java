/*
 * Keeps the event form's inputs and date and time labels as public final fields for callers to
 * read and fill. A subclass passes about twenty views in a fixed parameter order. The constructor
 * forwards the first three arguments to ViewDataBinding and stores nine of those views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class EventBindingBase extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextInputEditText description;

  @NonNull
  public final TextInputEditText eventName;

  /**
   * endLayout is the only row container kept. startLayout, layoutCheckBox and timesLayout are
   * passed in but are not stored.
   */
  @NonNull
  public final LinearLayout endLayout;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextInputEditText location;

  public EventBindingBase(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull CheckBox checkBox, @NonNull TextInputEditText description,
      @NonNull ConstraintLayout descriptionLayout, @NonNull TextInputEditText eventName,
      @NonNull ConstraintLayout eventNameLayout, @NonNull ImageView iconResult,
      @NonNull LinearLayout layoutCheckBox, @NonNull LinearLayout endLayout,
      @NonNull TextView endDate, @NonNull TextView endTime, @NonNull LinearLayout startLayout,
      @NonNull TextView startDate, @NonNull TextView startTime,
      @NonNull TextInputEditText location, @NonNull ConstraintLayout locationLayout,
      @NonNull ConstraintLayout timesLayout, @NonNull TextView title,
      @NonNull TextView titleEnd, @NonNull TextView titleStart, @NonNull ConstraintLayout topPanel) {
    // Stored fields: the check box, the three text inputs, the four date and time labels, and
    // endLayout. Icon, titles and the other layouts are dropped here.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.description = description;
    this.eventName = eventName;
    this.endLayout = endLayout;
    this.endDate = endDate;
    this.endTime = endTime;
    this.startDate = startDate;
    this.startTime = startTime;
    this.location = location;
  }
}
