/*
 * Declares the abstract base for text-entry bindings, which keeps only the TextInputLayout
 * wrapping the text field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class TextBaseBinding extends ViewDataBinding {

    public final TextInputLayout layoutText;

    /**
     * Takes five views in fixed order. It stores layoutText and forwards localFieldCount to
     * ViewDataBinding.
     */
    public TextBaseBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView iconResult
            , TextInputLayout layoutText
            , ConstraintLayout textLayout
            , TextView title
            , ConstraintLayout topPanel
    ) {
        super(bindingComponent, root, localFieldCount);
        this.layoutText = layoutText;

    }
}
