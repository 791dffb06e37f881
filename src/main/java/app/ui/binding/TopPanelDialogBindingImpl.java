/*
 * Concrete binding for the top panel dialog. It looks up the views by id, passes them to
 * TopPanelDialogBinding and tags the root view with itself. With no variables bound, a binding
 * pass only resets dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.qrsk.qrscanner.R;

public class TopPanelDialogBindingImpl extends TopPanelDialogBinding  {
    /**
     * Id-to-slot map, filled when the class loads and before any constructor reads it.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    public TopPanelDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Six slots: slot 0 for the root view and slots 1 to 5 for the ids below.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIdMap));
    }

    private TopPanelDialogBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Trace: icon_result is in slot 2 and becomes iconView, title is in slot 3 and becomes
        // titleView, and edit_text is in slot 5 and becomes inputLayout. A type that differs from
        // its cast throws ClassCastException.
        super(bindingComponent, view, 0, (TextInputLayout) bindings[5], (ImageView) bindings[2], (TextView) bindings[3], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        // Lets DataBindingUtil.getBinding return this object for the view.
        view.setTag(R.id.dataBinding, this);

        synchronized (this) {
            this.dirtyFlags = 1;
        }

        // Queues a binding pass. hasPendingBindings stays true until executeBindings resets
        // dirtyFlags to 0.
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
        viewIdMap.put(R.id.topLayout, 4);
        viewIdMap.put(R.id.edit_text, 5);
    }
}
