/*
 * Click handler for the rating dialog's back button; a click pops the dialog off the back stack
 * through dismissDialog.
 */
package app.ui.rating;

import android.view.View;

public final class RatingCloseListener implements View.OnClickListener {

    public final RatingDialogFragment dialog;

    public RatingCloseListener(RatingDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismissDialog();
    }
}
