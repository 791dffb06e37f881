/*
 * Opens the Code 39 create screen. run fetches the navigator from the host fragment, builds a
 * Code39CreateFragment and hands it to showFragment.
 */
package ui.createcode;

import app.screen.CodeModelHolderT;
import app.screen.CodeScreenNavigator;
import app.barcode.create.format.Code39CreateFragment;

import com.qr.barcode.scanner.ui.create_code.FragmentTypeCodes;

public final class OpenCode39Runnable implements Runnable {
    public final FragmentTypeCodes fragment;

    public OpenCode39Runnable(final FragmentTypeCodes fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        final CodeScreenNavigator navigator = this.fragment.getNavigator();
        final Code39CreateFragment createFragment = new Code39CreateFragment();
        navigator.code39Fragment = createFragment;
        // The navigator's code39Fragment field and this holder built from null are both set before
        // showFragment, so the screen carries them when shown.
        createFragment.codeModelHolder = new CodeModelHolderT(null);
        navigator.showFragment(createFragment, true);
    }
}
