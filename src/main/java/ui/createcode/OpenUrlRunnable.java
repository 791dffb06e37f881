/*
 * Opens the URL create screen: a fresh CreateUrlFragment is built, stored on the host fragment's
 * navigator and passed to showFragment.
 */
package ui.createcode;

import app.screen.CodeScreenNavigator;
import app.screen.CodeModelHolderX;
import app.create.fragment.CreateUrlFragment;

import com.qr.barcode.scanner.ui.create_code.FragmentTypeCodes;

public final class OpenUrlRunnable implements Runnable {
    public final FragmentTypeCodes fragment;

    public OpenUrlRunnable(final FragmentTypeCodes fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        final CodeScreenNavigator navigator = this.fragment.getNavigator();
        final CreateUrlFragment createFragment = new CreateUrlFragment();
        navigator.urlFragment = createFragment;
        // A holder built from null is attached before showing. Every run overwrites urlFragment,
        // so the navigator keeps only the newest instance.
        createFragment.codeModelHolder = new CodeModelHolderX(null);
        navigator.showFragment(createFragment, true);
    }
}
