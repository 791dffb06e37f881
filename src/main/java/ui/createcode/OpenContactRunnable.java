/*
 * Opens the contact create screen. run gets the navigator from the host fragment, builds a
 * ContactFragment and shows it through showFragment.
 */
package ui.createcode;

import app.screen.CodeScreenNavigator;
import app.screen.CodeModelHolderI;
import app.create.fragment.ContactFragment;

import com.qr.barcode.scanner.ui.create_code.FragmentTypeCodes;

public final class OpenContactRunnable implements Runnable {
    public final FragmentTypeCodes fragment;

    public OpenContactRunnable(final FragmentTypeCodes fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        final CodeScreenNavigator navigator = this.fragment.getNavigator();
        final ContactFragment createFragment = new ContactFragment();
        navigator.contactFragment = createFragment;
        // Both the navigator's contactFragment reference and this holder built from null are in
        // place before showFragment receives the new screen.
        createFragment.codeModelHolder = new CodeModelHolderI(null);
        navigator.showFragment(createFragment, true);
    }
}
