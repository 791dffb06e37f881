/*
 * Binds a phone-result layout to typed views. mapBindings fills a 6-slot array from viewIds. The
 * constructor passes slots 1–5 to PhoneBaseBinding, keeps slot 0 as rootLayout, and registers this
 * binding on the root. It then requests a rebind that only clears dirtyFlags, which
 * hasPendingBindings reads.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.qrsk.qrscanner.R;

public class PhoneResultBinding extends PhoneBaseBinding {

    /**
     * Five ids mapped to slots 1–5; slot 0 holds the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.topPanel, 1);
        viewIds.put(R.id.icon_result, 2);
        viewIds.put(R.id.title, 3);
        viewIds.put(R.id.topLayout, 4);
        viewIds.put(R.id.phone, 5);
    }

    public final ConstraintLayout rootLayout;

    /**
     * All bits set until the constructor marks the one initial dirty bit.
     */
    public long dirtyFlags = -1L;

    public PhoneResultBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots: five mapped ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private PhoneResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // R.id.topLayout, slot 4, fills the textLayout parameter, and R.id.phone, slot 5, becomes
        // layoutPhone.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Removes the root layout's plain tag after mapBindings has read it.
        this.rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);

        // Marked dirty before requestRebind so hasPendingBindings stays true until the scheduled
        // pass.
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
            // Nothing is bound, so the pass only zeroes the flag.
            dirtyFlags = 0L;
        }
    }

}
