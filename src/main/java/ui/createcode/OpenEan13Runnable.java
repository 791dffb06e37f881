/*
 * Opens the EAN-13 create screen. run fetches the navigator from the host fragment, builds an
 * Ean13CreateFragment and hands it to showFragment.
 */
package ui.createcode;

import app.screen.CodeScreenNavigator;
import app.screen.CodeModelHolderG;
import app.barcode.create.format.Ean13CreateFragment;

import com.qr.barcode.scanner.ui.create_code.FragmentTypeCodes;

public final class OpenEan13Runnable implements Runnable {
    public final FragmentTypeCodes fragment;

    public OpenEan13Runnable(final FragmentTypeCodes fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        final CodeScreenNavigator navigator = this.fragment.getNavigator();
        final Ean13CreateFragment createFragment = new Ean13CreateFragment();
        navigator.ean13Fragment = createFragment;
        // The navigator's ean13Fragment field and this holder built from null are both set before
        // showFragment, so the screen carries them when shown.
        createFragment.codeModelHolder = new CodeModelHolderG(null);
        navigator.showFragment(createFragment, true);
    }
}
