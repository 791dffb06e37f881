package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import b.n.c_2;

import com.qrsk.qrscanner.R;

/**
 * Binds the message layout; viewIds slots and the bindings[] casts below must stay aligned.
 */
public class MessageBinding extends MessageBaseBinding {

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

    public long dirtyFlags = -1L;

    public MessageBinding(c_2 bindingComponent, View root) {
        // Eight slots: root at 0 plus slots 1 through 7.
        this(bindingComponent, root, ViewDataBinding.f(bindingComponent, root, 8, viewIds));
    }

    private MessageBinding(c_2 bindingComponent, View root, Object[] bindings) {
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
        this.rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);

        // Dirty set before h(); c() reports it until a() resets it to 0.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }

        h();
    }

    @Override
    public boolean c() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void a() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

}
