/*
 * Declares the abstract base for message-form bindings. It keeps only the message and phone
 * TextInputEditText fields from the views its subclass supplies.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class MessageBaseBinding extends ViewDataBinding {

    public final TextInputEditText layoutMessage;
    public final TextInputEditText layoutPhone;

    /**
     * Takes seven views in fixed order. It forwards localFieldCount to ViewDataBinding and stores
     * two of the views.
     */
    public MessageBaseBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView iconResult
            , TextInputEditText layoutMessage
            , ConstraintLayout messageLayout
            , TextInputEditText layoutPhone
            , ConstraintLayout phoneLayout
            , TextView title
            , ConstraintLayout topPanel
    ) {
        super(bindingComponent, root, localFieldCount);
        this.layoutMessage = layoutMessage;
        this.layoutPhone = layoutPhone;
    }
}
