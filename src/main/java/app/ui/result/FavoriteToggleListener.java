/*
 * Toggles the current item's favorite state in the repository, then shows a full or empty star in
 * the fourth icon based on what the repository reports.
 */
package app.ui.result;

import android.view.View;

import com.qrsk.qrscanner.R;

public final class FavoriteToggleListener implements View.OnClickListener {

    public final ResultFragment fragment;

    public FavoriteToggleListener(ResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        final ResultPresenter presenter = fragment.presenter;
        presenter.barcodeRepository.toggleFavorite(presenter.currentItem);
        // The state is read back after the toggle, so the star follows what the repository stored
        // rather than a local flag.
        final boolean favorite = presenter.barcodeRepository.containsInFavorites(presenter.currentItem);
        ((ResultFragment) presenter.view).binding.fourthIcon.setImageResource(favorite ? R.drawable.ic_full_star : R.drawable.ic_empty_star);
    }
}
