/*
 * Concrete binding for the name dialog. It looks up the views by id, passes them to
 * NameDialogBinding and tags the root view with itself. With no variables bound, executeBindings
 * only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.qrsk.qrscanner.R;

public class NameDialogBindingImpl extends NameDialogBinding  {
    /**
     * Filled by the static block at class load, so the map is complete before mapBindings reads
     * it.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    public NameDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Five slots: slot 0 for the root view and slots 1 to 4 for the mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdMap));
    }

    private NameDialogBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Trace: buttonBack is in slot 3, buttonOk in slot 4, input_layout in slot 2 and becomes
        // inputLayout, and topLayout is in slot 1.
        super(bindingComponent, view, 0, (TextView) bindings[3], (TextView) bindings[4], (TextInputLayout) bindings[2], (ConstraintLayout) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        // Lets DataBindingUtil.getBinding recover this binding from its view.
        view.setTag(R.id.dataBinding, this);

        synchronized (this) {
            this.dirtyFlags = 1;
        }

        // Queues a binding pass. hasPendingBindings stays true until that pass resets dirtyFlags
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
        viewIdMap.put(R.id.topLayout, 1);
        viewIdMap.put(R.id.input_layout, 2);
        viewIdMap.put(R.id.buttonBack, 3);
        viewIdMap.put(R.id.buttonOk, 4);
    }
}
