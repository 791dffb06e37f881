package app.result.view;

import android.view.View;

import com.qrsk.qrscanner.R;

/*
<N> Gets call of <onClick> after clicking on a favorites toggle star.
    Toggles the favorite state and updates the star icon.
* */

public final class FavoriteClickListener implements View.OnClickListener {
    public final CreateResultFragment fragment;

    public FavoriteClickListener(CreateResultFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onClick(View it) {
        CreateResultPresenter presenter = this.fragment.presenter;

        presenter.repository.toggleFavorite(presenter.model);

        CreateResultFragment view = (CreateResultFragment) presenter.view;
        // The state is read back from the repository after toggling, so the star shows what is
        // stored rather than a locally flipped flag.
        boolean isFav = presenter.repository.containsInFavorites(presenter.model);
        view.binding.switchFavorite.setImageResource(isFav ? R.drawable.ic_full_star : R.drawable.ic_empty_star);
    }
}
