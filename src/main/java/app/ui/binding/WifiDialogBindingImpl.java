/*
 * Concrete binding for the Wi-Fi dialog. It looks up eleven views by id, passes them to
 * WifiDialogBinding and tags the root view with itself. No variables are bound, so executeBindings
 * only resets the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.qrsk.qrscanner.R;

public class WifiDialogBindingImpl extends WifiDialogBinding  {
    /**
     * The static block fills this map at class load, before any constructor can read it.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    public WifiDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Twelve slots: slot 0 for the root view and slots 1 to 11 for the ids in viewIdMap.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, viewIdMap));
    }

    private WifiDialogBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The argument order differs from the slot order, so each cast must match the id that
        // viewIdMap assigns to that slot. Trace: checkbox is in slot 11 and becomes checkBox,
        // network_name is in slot 5 and becomes networkNameInput, password is in slot 7 and
        // becomes passwordInput, and spinner is in slot 9 and becomes typeSpinner.
        super(bindingComponent, view, 0, (CheckBox) bindings[11], (ImageView) bindings[2], (LinearLayout) bindings[10], (TextInputEditText) bindings[5], (ConstraintLayout) bindings[4], (TextInputEditText) bindings[7], (ConstraintLayout) bindings[6], (Spinner) bindings[9], (TextView) bindings[3], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[8]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root view's tag once mapping is done.
        rootLayout.setTag(null);

        // Lets DataBindingUtil.getBinding find this binding from its view.
        view.setTag(R.id.dataBinding, this);

        synchronized (this) {
            this.dirtyFlags = 1;
        }

        // Queues a binding pass. hasPendingBindings reports true until that pass resets dirtyFlags
        // to 0.
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }

        }

        return false;
    }

    static {
        viewIdMap.put(R.id.topPanel, 1);
        viewIdMap.put(R.id.icon_result, 2);
        viewIdMap.put(R.id.title, 3);
        viewIdMap.put(R.id.network_name_layout, 4);
        viewIdMap.put(R.id.network_name, 5);
        viewIdMap.put(R.id.password_layout, 6);
        viewIdMap.put(R.id.password, 7);
        viewIdMap.put(R.id.type_layout, 8);
        viewIdMap.put(R.id.spinner, 9);
        viewIdMap.put(R.id.layout_check_box, 10);
        viewIdMap.put(R.id.checkbox, 11);
    }
}
