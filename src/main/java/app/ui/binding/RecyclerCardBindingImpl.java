/*
 * Concrete binding for the card list layout. It finds the views by id, passes them to
 * RecyclerCardBinding and tags the root view with itself. It binds no variables, so a binding pass
 * only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.captain_miao.optroundcardview.OptRoundCardView;
import com.qrsk.qrscanner.R;

public class RecyclerCardBindingImpl extends RecyclerCardBinding  {
    /**
     * Id-to-slot map, filled by the static block when the class loads, before any constructor
     * reads it.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    public RecyclerCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Seven slots: slot 0 holds the root view and slots 1 to 6 hold the ids in viewIdMap.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIdMap));
    }

    private RecyclerCardBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Trace: recycler_view is in slot 1 and becomes recyclerView, empty_layout is in slot 2
        // and becomes emptyLayout, and card_view is in slot 3. A view whose type differs from its
        // cast throws ClassCastException.
        super(bindingComponent, view, 0, (OptRoundCardView) bindings[3], (LinearLayout) bindings[2], (ImageView) bindings[4], (RecyclerView) bindings[1], (TextView) bindings[6], (TextView) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        // Lets DataBindingUtil.getBinding return this object for the view.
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
        viewIdMap.put(R.id.recycler_view, 1);
        viewIdMap.put(R.id.empty_layout, 2);
        viewIdMap.put(R.id.card_view, 3);
        viewIdMap.put(R.id.icon_result, 4);
        viewIdMap.put(R.id.title, 5);
        viewIdMap.put(R.id.subtitle, 6);
    }
}
