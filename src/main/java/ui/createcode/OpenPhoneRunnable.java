/*
 * Opens the phone create screen. run gets the navigator from the host fragment, builds a
 * CreatePhoneFragment and shows it through showFragment.
 */
package ui.createcode;

import app.screen.CodeScreenNavigator;
import app.screen.CodeModelHolderJ;
import app.create.fragment.CreatePhoneFragment;

import com.qr.barcode.scanner.ui.create_code.FragmentTypeCodes;

public final class OpenPhoneRunnable implements Runnable {
    public final FragmentTypeCodes fragment;

    public OpenPhoneRunnable(final FragmentTypeCodes fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        final CodeScreenNavigator navigator = this.fragment.getNavigator();
        final CreatePhoneFragment createFragment = new CreatePhoneFragment();
        navigator.phoneFragment = createFragment;
        // Both the navigator's phoneFragment reference and this holder built from null are in
        // place before showFragment receives the new screen.
        createFragment.codeModelHolder = new CodeModelHolderJ(null);
        navigator.showFragment(createFragment, true);
    }
}
