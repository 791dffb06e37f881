/*
 * Base view holder for the main screen layout, holding four icon slots, the frame container, a
 * recycler view, three titles, a divider and a footer. Its constructor receives fourteen views and
 * stores eleven of them. firstLayout, secondLayout and fourthLayout are accepted but dropped. The
 * fields are final and are set once by a subclass through this constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MainLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final ImageView thirdIcon;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView firstTitle;

    @NonNull
    public final TextView secondTitle;

    @NonNull
    public final ImageView fourthIcon;

    @NonNull
    public final TextView fourthTitle;

    @NonNull
    public final View divider;

    @NonNull
    public final View footer;

    /**
     * Views arrive by position, so a subclass that passes them in a different order would put
     * same-typed views, such as the icons, into the wrong fields.
     */
    public MainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView firstIcon, ConstraintLayout firstLayout, ImageView secondIcon, ImageView thirdIcon, FrameLayout frameContainer, RecyclerView recyclerView, ConstraintLayout secondLayout, TextView firstTitle, TextView secondTitle, ImageView fourthIcon, TextView fourthTitle, ConstraintLayout fourthLayout, View divider, View footer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.frameContainer = frameContainer;
        this.recyclerView = recyclerView;
        this.firstTitle = firstTitle;
        this.secondTitle = secondTitle;
        this.fourthIcon = fourthIcon;
        this.fourthTitle = fourthTitle;
        this.divider = divider;
        this.footer = footer;
    }
}
