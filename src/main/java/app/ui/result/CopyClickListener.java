/*
 * Copies the current result's details text to the clipboard through the presenter, then shows a
 * text-copied toast on the result screen.
 */
package app.ui.result;

import android.view.View;

import com.qrsk.qrscanner.R;

public final class CopyClickListener implements View.OnClickListener {

    public final ResultFragment fragment;

    public CopyClickListener(ResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        final ResultPresenter presenter = fragment.presenter;
        presenter.copyToClipboard(presenter.currentItem.details);
        ((ResultFragment) presenter.view).showToast(R.string.text_copied);
    }
}
