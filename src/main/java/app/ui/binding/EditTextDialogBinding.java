/*
 * Base view holder for an edit-text dialog layout. Its constructor receives the input layout, the
 * result icon, the title and two constraint layouts, but keeps only the input layout as a field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class EditTextDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextInputLayout inputLayout;

    public EditTextDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputLayout inputLayout, ImageView iconResult, TextView title, ConstraintLayout topLayout, ConstraintLayout topPanel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputLayout = inputLayout;
    }
}
