/*
 * Opens the ITF create screen. run fetches the navigator from the host fragment, builds an
 * ItfCreateFragment and hands it to showFragment.
 */
package ui.createcode;

import app.screen.CodeScreenNavigator;
import app.screen.CodeModelHolderL;
import app.barcode.create.format.ItfCreateFragment;

import com.qr.barcode.scanner.ui.create_code.FragmentTypeCodes;

public final class OpenItfRunnable implements Runnable {
    public final FragmentTypeCodes fragment;

    public OpenItfRunnable(final FragmentTypeCodes fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        final CodeScreenNavigator navigator = this.fragment.getNavigator();
        final ItfCreateFragment createFragment = new ItfCreateFragment();
        navigator.itfFragment = createFragment;
        // The navigator's itfFragment field and this holder built from null are both set before
        // showFragment, so the screen carries them when shown.
        createFragment.codeModelHolder = new CodeModelHolderL(null);
        navigator.showFragment(createFragment, true);
    }
}
