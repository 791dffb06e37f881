/*
 * Base view holder for a size limit dialog. It keeps the input layout and the title view and drops
 * the icon, the size limit text and both constraint layouts passed to its constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class SizeLimitDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final TextView titleView;

    /**
     * sizeLimitView and titleView are both TextViews, so a swapped argument order would compile
     * but fill titleView with the wrong view.
     */
    public SizeLimitDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputLayout inputLayout, ImageView iconView, TextView sizeLimitView, TextView titleView, ConstraintLayout topLayout, ConstraintLayout topPanel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputLayout = inputLayout;
        this.titleView = titleView;
    }
}
