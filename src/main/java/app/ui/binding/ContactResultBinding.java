/*
 * Ties a contact-result layout to typed view references through Android data binding. The public
 * constructor has ViewDataBinding.mapBindings walk the view tree into a 17-slot array, using
 * viewIds to place each tagged child. The private constructor hands the form's text fields and
 * containers to the superclass and keeps slot 0 as the root layout. It then marks the binding
 * dirty and asks for a rebind. No expressions are bound, so each rebind pass only clears
 * dirtyFlags, which hasPendingBindings reads.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.qrsk.qrscanner.R;

public class ContactResultBinding extends FormBindingBase {

    /**
     * Maps a layout view id to its slot in the bindings array; slot 0 is left for the root, so the
     * ids fill slots 1 through 16.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.topPanel, 1);
        viewIds.put(R.id.icon_result, 2);
        viewIds.put(R.id.title, 3);
        viewIds.put(R.id.text_layout, 4);
        viewIds.put(R.id.name_layout, 5);
        viewIds.put(R.id.full_name, 6);
        viewIds.put(R.id.organization_layout, 7);
        viewIds.put(R.id.organization, 8);
        viewIds.put(R.id.address_layout, 9);
        viewIds.put(R.id.address, 10);
        viewIds.put(R.id.phone_layout, 11);
        viewIds.put(R.id.phone, 12);
        viewIds.put(R.id.email_layout, 13);
        viewIds.put(R.id.email, 14);
        viewIds.put(R.id.notes_layout, 15);
        viewIds.put(R.id.notes, 16);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts with every bit set; the constructor narrows it to 0x1 before requesting the first
     * rebind.
     */
    public long dirtyFlags = -1L;

    public ContactResultBinding(DataBindingComponent bindingComponent, View root) {
        // 17 is the array size: sixteen mapped ids plus the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewIds));
    }

    private ContactResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read by number, so each cast must match viewIds: for example R.id.email maps
        // to 14, and bindings[14] is cast to TextInputEditText and passed third.
        super(bindingComponent, root, 0
                , (com.google.android.material.textfield.TextInputEditText) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (com.google.android.material.textfield.TextInputEditText) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (com.google.android.material.textfield.TextInputEditText) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (com.google.android.material.textfield.TextInputEditText) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        );

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's plain tag once the mapping pass has used it to place the view.
        this.rootLayout.setTag(null);

        // Stores this binding under R.id.dataBinding on the root, so lookups from the view find
        // this object.
        root.setTag(R.id.dataBinding, this);

        // Setting the flag before requestRebind means hasPendingBindings reports true until the
        // scheduled pass runs.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to evaluate, a rebind only resets the dirty state.
            dirtyFlags = 0L;
        }
    }

}
