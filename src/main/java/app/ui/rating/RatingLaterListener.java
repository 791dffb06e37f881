/*
 * Click handler attached to the rating dialog's top layout; a tap there closes the dialog the same
 * way the back button does.
 */
package app.ui.rating;

import android.view.View;

public final class RatingLaterListener implements View.OnClickListener {

    public final RatingDialogFragment dialog;

    public RatingLaterListener(RatingDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismissDialog();
    }
}
