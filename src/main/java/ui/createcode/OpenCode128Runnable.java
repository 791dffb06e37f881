/*
 * Opens the Code 128 create screen: a fresh Code128CreateFragment is built, stored on the host
 * fragment's navigator and passed to showFragment.
 */
package ui.createcode;

import app.screen.CodeModelHolderE;
import app.screen.CodeScreenNavigator;
import app.barcode.create.format.Code128CreateFragment;

import com.qr.barcode.scanner.ui.create_code.FragmentTypeCodes;

public final class OpenCode128Runnable implements Runnable {
    public final FragmentTypeCodes fragment;

    public OpenCode128Runnable(final FragmentTypeCodes fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        final CodeScreenNavigator navigator = this.fragment.getNavigator();
        final Code128CreateFragment createFragment = new Code128CreateFragment();
        navigator.code128Fragment = createFragment;
        // A holder built from null is attached before showing. Every run overwrites
        // code128Fragment, so the navigator keeps only the newest instance.
        createFragment.codeModelHolder = new CodeModelHolderE(null);
        navigator.showFragment(createFragment, true);
    }
}
