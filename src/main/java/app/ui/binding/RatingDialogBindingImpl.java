/*
 * Concrete binding for the rating dialog. It looks up the views by id, passes them, including the
 * root view, to RatingDialogBinding, and tags the root with itself. No variables are bound, so a
 * binding pass only resets dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qrsk.qrscanner.R;

public class RatingDialogBindingImpl extends RatingDialogBinding  {
    /**
     * The static block fills this map before any constructor runs.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    public RatingDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Six slots: slot 0 for the root view and slots 1 to 5 for the ids in viewIdMap.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIdMap));
    }

    private RatingDialogBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0 becomes the inherited rootLayout, so its tag can be cleared right after super
        // returns. rating is in slot 3 and becomes ratingBar, buttonBack is in slot 4 and buttonOk
        // in slot 5.
        super(bindingComponent, view, 0, (TextView) bindings[4], (TextView) bindings[5], (RatingBar) bindings[3], (ConstraintLayout) bindings[0], (TextView) bindings[2], (ConstraintLayout) bindings[1]);this.rootLayout.setTag(null);

        // Lets DataBindingUtil.getBinding find this binding from the view.
        view.setTag(R.id.dataBinding, this);

        synchronized (this) {
            this.dirtyFlags = 1;
        }

        // Queues a binding pass. hasPendingBindings stays true until it runs.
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
        viewIdMap.put(R.id.title, 2);
        viewIdMap.put(R.id.rating, 3);
        viewIdMap.put(R.id.buttonBack, 4);
        viewIdMap.put(R.id.buttonOk, 5);
    }
}
