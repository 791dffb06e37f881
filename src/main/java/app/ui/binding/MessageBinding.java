/*
 * Binds a message-entry layout, with phone and message fields, to typed views. mapBindings fills
 * an 8-slot array from viewIds. The private constructor passes slots 1–7 to MessageBaseBinding and
 * keeps slot 0 as rootLayout. It then tags the root with this binding and requests a rebind, whose
 * only effect is to zero dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.qrsk.qrscanner.R;

public class MessageBinding extends MessageBaseBinding {

    /**
     * Seven ids mapped to slots 1–7; slot 0 is reserved for the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.topPanel, 1);
        viewIds.put(R.id.icon_result, 2);
        viewIds.put(R.id.title, 3);
        viewIds.put(R.id.phone_layout, 4);
        viewIds.put(R.id.phone, 5);
        viewIds.put(R.id.message_layout, 6);
        viewIds.put(R.id.message, 7);
    }

    public final ConstraintLayout rootLayout;

    /**
     * All bits set until the constructor sets the one initial dirty bit.
     */
    public long dirtyFlags = -1L;

    public MessageBinding(DataBindingComponent bindingComponent, View root) {
        // 8 slots: seven mapped ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    private MessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base parameters: R.id.message is slot 7 and fills layoutMessage, while
        // R.id.phone is slot 5 and fills layoutPhone.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the plain tag left on the root layout once mapping is done.
        this.rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);

        // The flag is set before the rebind request so pending state is visible until it runs.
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
            // There are no expressions to apply, so the rebind only resets the flag.
            dirtyFlags = 0L;
        }
    }

}
