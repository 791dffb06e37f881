/*
 * Base view holder for a rating dialog, filled once through its constructor by a subclass. Unlike
 * the other dialog bindings here, it holds the root layout itself, so its subclass has no root
 * field of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the two buttons, the rating bar, the root layout and topLayout. The title reaches the
 * constructor but is not stored.
 */
public abstract class RatingDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView buttonBack;

    @NonNull
    public final TextView buttonOk;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout topLayout;

    /**
     * buttonBack and buttonOk share a type, so arguments passed in the wrong order would compile
     * and silently swap the two buttons.
     */
    public RatingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView buttonBack, TextView buttonOk, RatingBar ratingBar, ConstraintLayout rootLayout, TextView title, ConstraintLayout topLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBack = buttonBack;
        this.buttonOk = buttonOk;
        this.ratingBar = ratingBar;
        this.rootLayout = rootLayout;
        this.topLayout = topLayout;
    }
}
