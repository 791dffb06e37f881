/*
 * Opens the EAN-8 create screen by building a fresh Ean8CreateFragment, storing it on the host
 * fragment's navigator and passing it to showFragment.
 */
package ui.createcode;

import app.screen.CodeScreenNavigator;
import app.screen.CodeModelHolderQ;
import app.barcode.create.format.Ean8CreateFragment;

import com.qr.barcode.scanner.ui.create_code.FragmentTypeCodes;

public final class OpenEan8Runnable implements Runnable {
    public final FragmentTypeCodes fragment;

    public OpenEan8Runnable(final FragmentTypeCodes fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        final CodeScreenNavigator navigator = this.fragment.getNavigator();
        final Ean8CreateFragment createFragment = new Ean8CreateFragment();
        navigator.ean8Fragment = createFragment;
        // The holder built from null goes on the fragment before it is shown. Each run replaces
        // the navigator's ean8Fragment with the new instance.
        createFragment.codeModelHolder = new CodeModelHolderQ(null);
        navigator.showFragment(createFragment, true);
    }
}
