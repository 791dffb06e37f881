/*
 * Declares the abstract base for phone-entry bindings, which keeps only the phone
 * TextInputEditText from the views passed in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class PhoneBaseBinding extends ViewDataBinding {

    public final TextInputEditText layoutPhone;

    /**
     * Takes five views in fixed order. It stores the phone field and forwards localFieldCount to
     * ViewDataBinding.
     */
    public PhoneBaseBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView iconResult
            , TextInputEditText layoutPhone
            , TextView title
            , ConstraintLayout textLayout
            , ConstraintLayout topPanel
    ) {
        super(bindingComponent, root, localFieldCount);
        this.layoutPhone = layoutPhone;
    }
}
