/*
 * Opens the UPC-E create screen. run gets the navigator from the host fragment, builds a
 * UpcECreateFragment and shows it through showFragment.
 */
package ui.createcode;

import app.screen.CodeScreenNavigator;
import app.screen.CodeModelHolderN;
import app.barcode.create.format.UpcECreateFragment;

import com.qr.barcode.scanner.ui.create_code.FragmentTypeCodes;

public final class OpenUpcERunnable implements Runnable {
    public final FragmentTypeCodes fragment;

    public OpenUpcERunnable(final FragmentTypeCodes fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        final CodeScreenNavigator navigator = this.fragment.getNavigator();
        final UpcECreateFragment createFragment = new UpcECreateFragment();
        navigator.upcEFragment = createFragment;
        // Both the navigator's upcEFragment reference and this holder built from null are in place
        // before showFragment receives the new screen.
        createFragment.codeModelHolder = new CodeModelHolderN(null);
        navigator.showFragment(createFragment, true);
    }
}
