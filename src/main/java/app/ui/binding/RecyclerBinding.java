/*
 * Base view holder for a list layout with an empty-state view. Of the six views its constructor
 * receives, it keeps only emptyLayout and recyclerView. The card, icon, title and subtitle are
 * dropped.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.captain_miao.optroundcardview.OptRoundCardView;

public abstract class RecyclerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Views arrive by position, so the subclass's argument order must match these parameters.
     */
    public RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, OptRoundCardView cardView, LinearLayout emptyLayout, ImageView iconResult, RecyclerView recyclerView, TextView subtitle, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
    }
}
