/*
 * Binds a text-entry layout to typed views. mapBindings fills a 6-slot array from viewIds. The
 * constructor passes slots 1–5 to TextBaseBinding, keeps slot 0 as rootLayout, and tags the root
 * with this binding. It then requests a rebind that only clears dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.qrsk.qrscanner.R;

public class TextInputBinding extends TextBaseBinding {

    /**
     * Five ids mapped to slots 1–5; slot 0 is the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.topPanel, 1);
        viewIds.put(R.id.icon_result, 2);
        viewIds.put(R.id.title, 3);
        viewIds.put(R.id.text_layout, 4);
        viewIds.put(R.id.text, 5);
    }

    public final ConstraintLayout rootLayout;

    /**
     * All bits set until the constructor marks the one initial dirty bit.
     */
    public long dirtyFlags = -1L;

    public TextInputBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots: five mapped ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private TextInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // R.id.text, slot 5, is cast to TextInputLayout and becomes layoutText; R.id.text_layout,
        // slot 4, fills textLayout.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root layout's plain tag once mapping has used it.
        this.rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);

        // Set before the rebind request so pending state is reported until it runs.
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
            // With no expressions, the rebind only clears the flag.
            dirtyFlags = 0L;
        }
    }

}
