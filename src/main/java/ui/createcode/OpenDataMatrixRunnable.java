/*
 * Opens the Data Matrix create screen: a fresh DataMatrixCreateFragment is built, stored on the
 * host fragment's navigator and passed to showFragment.
 */
package ui.createcode;

import app.screen.CodeScreenNavigator;
import app.screen.CodeModelHolderM;
import app.barcode.create.format.DataMatrixCreateFragment;

import com.qr.barcode.scanner.ui.create_code.FragmentTypeCodes;

public final class OpenDataMatrixRunnable implements Runnable {
    public final FragmentTypeCodes fragment;

    public OpenDataMatrixRunnable(final FragmentTypeCodes fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        final CodeScreenNavigator navigator = this.fragment.getNavigator();
        final DataMatrixCreateFragment createFragment = new DataMatrixCreateFragment();
        navigator.dataMatrixFragment = createFragment;
        // A holder built from null is attached before showing. Every run overwrites
        // dataMatrixFragment, so the navigator keeps only the newest instance.
        createFragment.codeModelHolder = new CodeModelHolderM(null);
        navigator.showFragment(createFragment, true);
    }
}
