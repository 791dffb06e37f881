/*
 * Opens the Wi-Fi create screen. run fetches the navigator from the host fragment, builds a
 * CreateWifiFragment and hands it to showFragment.
 */
package ui.createcode;

import app.screen.CodeScreenNavigator;
import app.screen.CodeModelHolderH;
import app.create.fragment.CreateWifiFragment;

import com.qr.barcode.scanner.ui.create_code.FragmentTypeCodes;

public final class OpenWifiRunnable implements Runnable {
    public final FragmentTypeCodes fragment;

    public OpenWifiRunnable(final FragmentTypeCodes fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        final CodeScreenNavigator navigator = this.fragment.getNavigator();
        final CreateWifiFragment createFragment = new CreateWifiFragment();
        navigator.wifiFragment = createFragment;
        // The navigator's wifiFragment field and this holder built from null are both set before
        // showFragment, so the screen carries them when shown.
        createFragment.codeModelHolder = new CodeModelHolderH(null);
        navigator.showFragment(createFragment, true);
    }
}
