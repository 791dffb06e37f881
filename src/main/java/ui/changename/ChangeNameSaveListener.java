/*
 * Handles the OK button of the rename screen. It reads the typed text, stores it as the notes of
 * the presenter's item, and updates that item in both the history and favorites stores. It then
 * hides the keyboard and pops the screen off the back stack.
 */
package ui.changename;

import android.text.TextUtils;
import android.view.View;

import app.history.model.BarcodeItem;
import app.export.BarcodeRepository;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.util.CommonUtils;

public final class ChangeNameSaveListener implements View.OnClickListener {
    public final ChangeNameFragment fragment;

    public ChangeNameSaveListener(final ChangeNameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        final ChangeNamePresenter presenter = fragment.presenter;
        final String name = fragment.binding.inputLayout.getEditText().getText().toString();
        // An empty input keeps the current name
        if (!TextUtils.isEmpty(name)) {
            final BarcodeRepository store = presenter.store;
            final BarcodeItem model = presenter.model;
            // notes is set before both updates, so history and favorites receive the same renamed
            // item.
            model.notes = name;
            store.history.update(model);
            store.favorites.update(model);
        }
        // Hide the keyboard and remove this screen
        final Fragment view = (ChangeNameFragment) presenter.view;
        CommonUtils.hideKeyboard(view.requireActivity());
        final FragmentManager fm = view.getParentFragmentManager();
        // Popping the back-stack entry that showDetail added removes this screen.
        fm.popBackStack();
    }
}
