/*
 * Opens the PDF417 create screen by building a fresh Pdf417CreateFragment, storing it on the host
 * fragment's navigator and passing it to showFragment.
 */
package ui.createcode;

import app.screen.CodeScreenNavigator;
import app.screen.CodeModelHolderW;
import app.barcode.create.format.Pdf417CreateFragment;

import com.qr.barcode.scanner.ui.create_code.FragmentTypeCodes;

public final class OpenPdf417Runnable implements Runnable {
    public final FragmentTypeCodes fragment;

    public OpenPdf417Runnable(final FragmentTypeCodes fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        final CodeScreenNavigator navigator = this.fragment.getNavigator();
        final Pdf417CreateFragment createFragment = new Pdf417CreateFragment();
        navigator.pdf417Fragment = createFragment;
        // The holder built from null goes on the fragment before it is shown. Each run replaces
        // the navigator's pdf417Fragment with the new instance.
        createFragment.codeModelHolder = new CodeModelHolderW(null);
        navigator.showFragment(createFragment, true);
    }
}
