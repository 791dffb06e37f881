/*
 * Base view holder for a dialog with a top panel. It keeps the icon, the input layout and the
 * title, and drops the two constraint layouts passed to its constructor. Each field is final and
 * set once by the subclass constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class TopPanelDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final TextView titleView;

    /**
     * The arguments are positional, so the order the subclass passes must match this list.
     */
    public TopPanelDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputLayout inputLayout, ImageView iconView, TextView titleView, ConstraintLayout topLayout, ConstraintLayout topPanel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputLayout = inputLayout;
        this.iconView = iconView;
        this.titleView = titleView;
    }
}
