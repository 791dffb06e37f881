/*
 * Opens the SMS create screen: a fresh CreateSmsFragment is built, stored on the host fragment's
 * navigator and passed to showFragment.
 */
package ui.createcode;

import app.screen.CodeScreenNavigator;
import app.screen.CodeModelHolderP;
import app.create.fragment.CreateSmsFragment;

import com.qr.barcode.scanner.ui.create_code.FragmentTypeCodes;

public final class OpenSmsRunnable implements Runnable {
    public final FragmentTypeCodes fragment;

    public OpenSmsRunnable(final FragmentTypeCodes fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        final CodeScreenNavigator navigator = this.fragment.getNavigator();
        final CreateSmsFragment createFragment = new CreateSmsFragment();
        navigator.smsFragment = createFragment;
        // A holder built from null is attached before showing. Every run overwrites smsFragment,
        // so the navigator keeps only the newest instance.
        createFragment.codeModelHolder = new CodeModelHolderP(null);
        navigator.showFragment(createFragment, true);
    }
}
