/*
 * Base view holder for a Wi-Fi network dialog. It keeps the check box, the network name input, the
 * password input and the spinner, which arrives as the spinner parameter and is stored as
 * typeSpinner. The other seven views passed in are dropped.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class WifiDialogBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextInputEditText networkNameInput;

    @NonNull
    public final TextInputEditText passwordInput;

    @NonNull
    public final Spinner typeSpinner;

    /**
     * The two TextInputEditText parameters share a type, so a swapped argument order would compile
     * but exchange the network name and password fields.
     */
    public WifiDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox, ImageView iconResult, LinearLayout layoutCheckBox, TextInputEditText networkNameInput, ConstraintLayout networkNameLayout, TextInputEditText passwordInput, ConstraintLayout passwordLayout, Spinner spinner, TextView title, ConstraintLayout topLayout, ConstraintLayout typeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.networkNameInput = networkNameInput;
        this.passwordInput = passwordInput;
        this.typeSpinner = spinner;
    }
}
