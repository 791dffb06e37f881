/*
 * Opens the UPC-A create screen by building a fresh UpcACreateFragment, storing it on the host
 * fragment's navigator and passing it to showFragment.
 */
package ui.createcode;

import app.screen.CodeScreenNavigator;
import app.screen.CodeModelHolderC;
import app.barcode.create.format.UpcACreateFragment;

import com.qr.barcode.scanner.ui.create_code.FragmentTypeCodes;

public final class OpenUpcARunnable implements Runnable {
    public final FragmentTypeCodes fragment;

    public OpenUpcARunnable(final FragmentTypeCodes fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        final CodeScreenNavigator navigator = this.fragment.getNavigator();
        final UpcACreateFragment createFragment = new UpcACreateFragment();
        navigator.upcAFragment = createFragment;
        // The holder built from null goes on the fragment before it is shown. Each run replaces
        // the navigator's upcAFragment with the new instance.
        createFragment.codeModelHolder = new CodeModelHolderC(null);
        navigator.showFragment(createFragment, true);
    }
}
