/*
 * Keeps the location form's latitude, longitude and query inputs as public final fields. The row
 * layouts, icon, title and top panel are passed in but not stored.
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

public abstract class LocationBindingBase extends ViewDataBinding {
  @NonNull
  public final TextInputEditText latitude;

  @NonNull
  public final TextInputEditText longitude;

  @NonNull
  public final TextInputEditText query;

  public LocationBindingBase(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextInputEditText latitude,
      @NonNull TextInputEditText longitude, @NonNull ImageView iconResult,
      @NonNull ConstraintLayout latitudeLayout, @NonNull ConstraintLayout longitudeLayout,
      @NonNull TextInputEditText query, @NonNull ConstraintLayout queryLayout,
      @NonNull TextView title, @NonNull ConstraintLayout topPanel) {
    // Only the three text inputs are assigned. The other parameters end in this constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.latitude = latitude;
    this.longitude = longitude;
    this.query = query;
  }
}
