package ui.createcode;

import com.qr.barcode.scanner.ui.create_code.FragmentTypeCodes;

/**
 * Unlike the other runnables here, builds no screen and sets no holder; shows B0()'s result.
 */
public final class OpenHistoryRunnable implements Runnable {
    public final FragmentTypeCodes fragment;

    public OpenHistoryRunnable(final FragmentTypeCodes fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        final FragmentTypeCodes fragment = this.fragment;
        fragment.getMainActivity().scanResultRouter.loadSavedItem(fragment.requireContext(), true);
    }
}
