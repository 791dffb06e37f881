/*
 * Builds the typed binding for an image-result layout. mapBindings fills a 16-slot array, placing
 * each view according to viewIds. The private constructor passes fifteen of those slots to
 * ImageResultBaseBinding in its parameter order and keeps slot 0 as rootLayout. It then tags the
 * root with this binding and schedules a rebind that only clears dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.qrsk.qrscanner.R;

public class ImageResultBinding extends ImageResultBaseBinding {

    /**
     * Fifteen view ids mapped to slots 1–15, in layout order; slot 0 is the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.topPanel, 1);
        viewIds.put(R.id.icon_result, 2);
        viewIds.put(R.id.title, 3);
        viewIds.put(R.id.subtitle, 4);
        viewIds.put(R.id.change_title, 5);
        viewIds.put(R.id.switch_favorite, 6);
        viewIds.put(R.id.root, 7);
        viewIds.put(R.id.image_layout, 8);
        viewIds.put(R.id.bitmap, 9);
        viewIds.put(R.id.buttonLayout, 10);
        viewIds.put(R.id.buttonSave, 11);
        viewIds.put(R.id.icon, 12);
        viewIds.put(R.id.buttonShare, 13);
        viewIds.put(R.id.icon2, 14);
        viewIds.put(R.id.result_text, 15);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * All bits set until the constructor marks the single initial dirty bit.
     */
    public long dirtyFlags = -1L;

    public ImageResultBinding(DataBindingComponent bindingComponent, View root) {
        // 16 slots: fifteen mapped ids plus the root at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewIds));
    }

    private ImageResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow viewIds, not slot order: R.id.bitmap is slot 9 and goes first, while
        // R.id.change_title, slot 5, goes fifth.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.TextView) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        );

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the root layout's plain tag after mapBindings has consumed it.
        this.rootLayout.setTag(null);

        // Registers this binding on the root view under R.id.dataBinding so it can be retrieved
        // from the view.
        root.setTag(R.id.dataBinding, this);

        // Marks one pending bit before requestRebind, so hasPendingBindings returns true until
        // executeBindings runs.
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
        // No bound expressions exist, so a rebind just clears the pending state.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

}
