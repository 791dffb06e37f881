/*
 * Declares the shared base for image-result bindings. It stores the bitmap view, the save and
 * share button containers, the title and subtitle, the favorite toggle and the result text as
 * public fields for screen code to use.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageResultBaseBinding extends ViewDataBinding {

    public final ImageView bitmap;

    public final ConstraintLayout buttonSave;

    public final ConstraintLayout buttonShare;

    public final ImageView changeTitle;

    public final ImageView iconResult;

    public final TextView resultText;

    public final TextView subtitle;

    public final ImageView switchFavorite;

    public final TextView title;


    /**
     * Receives sixteen views in a fixed order from the subclass and keeps nine of them as fields.
     * localFieldCount goes unchanged to ViewDataBinding.
     */
    public ImageResultBaseBinding(Object bindingComponent
            , View root
            , int localFieldCount, ImageView bitmap
            , LinearLayout buttonLayout, ConstraintLayout buttonSave
            , ConstraintLayout buttonShare, ImageView changeTitle, ImageView icon
            , ImageView icon2, ImageView iconResult, ConstraintLayout imageLayout
            , TextView resultText, ConstraintLayout root2, TextView subtitle
            , ImageView switchFavorite, TextView title, ConstraintLayout topPanel) {

        super(bindingComponent, root, localFieldCount);

        this.bitmap = bitmap;

        this.buttonSave = buttonSave;

        this.buttonShare = buttonShare;

        this.changeTitle = changeTitle;

        this.iconResult = iconResult;

        this.resultText = resultText;

        this.subtitle = subtitle;

        this.switchFavorite = switchFavorite;

        this.title = title;
    }
}
