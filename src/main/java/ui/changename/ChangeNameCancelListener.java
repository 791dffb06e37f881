package ui.changename;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.util.CommonUtils;

/**
 * Back button: closes the screen; the typed text is dropped and the stored model is left as it
 * was.
 */
public final class ChangeNameCancelListener implements View.OnClickListener {
    public final ChangeNameFragment fragment;

    public ChangeNameCancelListener(final ChangeNameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        // Hide the keyboard and remove this screen
        CommonUtils.hideKeyboard(fragment.requireActivity());
        final FragmentManager fm = fragment.getParentFragmentManager();
        // Popping the back-stack entry that showDetail added removes this screen.
        fm.popBackStack();
    }
}
