/*
 * Opens the Codabar create screen. run gets the navigator from the host fragment, builds a
 * CodabarCreateFragment and shows it through showFragment.
 */
package ui.createcode;

import app.screen.CodeModelHolderD;
import app.screen.CodeScreenNavigator;
import app.barcode.create.format.CodabarCreateFragment;

import com.qr.barcode.scanner.ui.create_code.FragmentTypeCodes;

public final class OpenCodabarRunnable implements Runnable {
    public final FragmentTypeCodes fragment;

    public OpenCodabarRunnable(final FragmentTypeCodes fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        final CodeScreenNavigator navigator = this.fragment.getNavigator();
        final CodabarCreateFragment createFragment = new CodabarCreateFragment();
        navigator.codabarFragment = createFragment;
        // Both the navigator's codabarFragment reference and this holder built from null are in
        // place before showFragment receives the new screen.
        createFragment.codeModelHolder = new CodeModelHolderD(null);
        navigator.showFragment(createFragment, true);
    }
}
