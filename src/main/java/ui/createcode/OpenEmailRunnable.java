/*
 * Opens the email create screen. run gets the navigator from the host fragment, builds an
 * EmailFragment and shows it through showFragment.
 */
package ui.createcode;

import app.screen.CodeScreenNavigator;
import app.screen.CodeModelHolderV;
import app.create.fragment.EmailFragment;

import com.qr.barcode.scanner.ui.create_code.FragmentTypeCodes;

public final class OpenEmailRunnable implements Runnable {
    public final FragmentTypeCodes fragment;

    public OpenEmailRunnable(final FragmentTypeCodes fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        final CodeScreenNavigator navigator = this.fragment.getNavigator();
        final EmailFragment createFragment = new EmailFragment();
        navigator.emailFragment = createFragment;
        // Both the navigator's emailFragment reference and this holder built from null are in
        // place before showFragment receives the new screen.
        createFragment.codeModelHolder = new CodeModelHolderV(null);
        navigator.showFragment(createFragment, true);
    }
}
