/*
 * Opens the Code 93 create screen by building a fresh Code93CreateFragment, storing it on the host
 * fragment's navigator and passing it to showFragment.
 */
package ui.createcode;

import app.screen.CodeModelHolderF;
import app.screen.CodeScreenNavigator;
import app.barcode.create.format.Code93CreateFragment;

import com.qr.barcode.scanner.ui.create_code.FragmentTypeCodes;

public final class OpenCode93Runnable implements Runnable {
    public final FragmentTypeCodes fragment;

    public OpenCode93Runnable(final FragmentTypeCodes fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        final CodeScreenNavigator navigator = this.fragment.getNavigator();
        final Code93CreateFragment createFragment = new Code93CreateFragment();
        navigator.code93Fragment = createFragment;
        // The holder built from null goes on the fragment before it is shown. Each run replaces
        // the navigator's code93Fragment with the new instance.
        createFragment.codeModelHolder = new CodeModelHolderF(null);
        navigator.showFragment(createFragment, true);
    }
}
