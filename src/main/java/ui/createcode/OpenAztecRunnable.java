/*
 * Opens the Aztec create screen. run asks the host fragment for its navigator, builds a new
 * AztecCreateFragment and passes it to showFragment.
 */
package ui.createcode;

import app.screen.CodeModelHolderS;
import app.screen.CodeScreenNavigator;
import app.barcode.create.format.AztecCreateFragment;

import com.qr.barcode.scanner.ui.create_code.FragmentTypeCodes;

public final class OpenAztecRunnable implements Runnable {
    public final FragmentTypeCodes fragment;

    public OpenAztecRunnable(final FragmentTypeCodes fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        final CodeScreenNavigator navigator = this.fragment.getNavigator();
        final AztecCreateFragment createFragment = new AztecCreateFragment();
        navigator.aztecFragment = createFragment;
        // The navigator's aztecFragment field and this holder built from null are both set before
        // showFragment, so the screen carries them when shown.
        createFragment.codeModelHolder = new CodeModelHolderS(null);
        navigator.showFragment(createFragment, true);
    }
}
