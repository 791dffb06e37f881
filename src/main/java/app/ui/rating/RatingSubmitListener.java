/*
 * Handles the rating dialog's OK button: it reads the star count from the binding, opens the app's
 * store page for a five-star rating, then closes the dialog.
 */
package app.ui.rating;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class RatingSubmitListener implements View.OnClickListener {

    public final RatingDialogFragment dialog;

    public RatingSubmitListener(RatingDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        RatingPresenter presenter = dialog.presenter;
        // Only a top rating opens the store listing; every rating closes the dialog.
        if ((int) dialog.binding.ratingBar.getRating() >= 5) {
            // The int cast truncates the float rating, so 4.5 becomes 4 and skips the store;
            // presenter.view is this same dialog, since the dialog creates its presenter with
            // itself.
            final RatingDialogFragment fragment = (RatingDialogFragment) presenter.view;
            // The store URL is built from the running package name.
            final String url = "https://play.google.com/store/apps/details?id="+fragment.requireActivity().getPackageName();
            final Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            fragment.startActivity(intent);
        }
        ((RatingDialogFragment) presenter.view).dismissDialog();
    }
}
