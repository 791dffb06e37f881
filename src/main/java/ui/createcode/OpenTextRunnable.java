/*
 * Opens the text create screen. run fetches the navigator from the host fragment, builds a
 * CreateTextFragment and hands it to showFragment.
 */
package ui.createcode;

import app.screen.CodeScreenNavigator;
import app.screen.CodeModelHolderK;
import app.create.fragment.CreateTextFragment;

import com.qr.barcode.scanner.ui.create_code.FragmentTypeCodes;

public final class OpenTextRunnable implements Runnable {
    public final FragmentTypeCodes fragment;

    public OpenTextRunnable(final FragmentTypeCodes fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        final CodeScreenNavigator navigator = this.fragment.getNavigator();
        final CreateTextFragment createFragment = new CreateTextFragment();
        navigator.textFragment = createFragment;
        // The navigator's textFragment field and this holder built from null are both set before
        // showFragment, so the screen carries them when shown.
        createFragment.codeModelHolder = new CodeModelHolderK(null);
        navigator.showFragment(createFragment, true);
    }
}
