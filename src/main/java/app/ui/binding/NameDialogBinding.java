/*
 * Base view holder for a name dialog. It keeps the back button, the OK button and the text input
 * layout. The topLayout passed to the constructor is accepted but not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class NameDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView buttonBack;

    @NonNull
    public final TextView buttonOk;

    @NonNull
    public final TextInputLayout inputLayout;

    /**
     * buttonBack and buttonOk are both TextViews, so swapping their arguments would compile but
     * exchange the buttons.
     */
    public NameDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView buttonBack, TextView buttonOk, TextInputLayout inputLayout, ConstraintLayout topLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBack = buttonBack;
        this.buttonOk = buttonOk;
        this.inputLayout = inputLayout;
    }
}
