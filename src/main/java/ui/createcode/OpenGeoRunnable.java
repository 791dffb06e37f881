/*
 * Opens the geo create screen: a fresh GeoFragment is built, stored on the host fragment's
 * navigator and passed to showFragment.
 */
package ui.createcode;

import app.screen.CodeScreenNavigator;
import app.screen.CodeModelHolderU;
import app.create.fragment.GeoFragment;

import com.qr.barcode.scanner.ui.create_code.FragmentTypeCodes;

public final class OpenGeoRunnable implements Runnable {
    public final FragmentTypeCodes fragment;

    public OpenGeoRunnable(final FragmentTypeCodes fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        final CodeScreenNavigator navigator = this.fragment.getNavigator();
        final GeoFragment createFragment = new GeoFragment();
        navigator.geoFragment = createFragment;
        // A holder built from null is attached before showing. Every run overwrites geoFragment,
        // so the navigator keeps only the newest instance.
        createFragment.codeModelHolder = new CodeModelHolderU(null);
        navigator.showFragment(createFragment, true);
    }
}
