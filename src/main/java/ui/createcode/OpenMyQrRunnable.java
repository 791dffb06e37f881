/*
 * When run, asks the hosting main activity's result router to load the saved item, passing the
 * fragment's context and true.
 */
package ui.createcode;

import com.qr.barcode.scanner.ui.create_code.FragmentTypeCodes;

/**
 * Unlike the other runnables here, builds no screen and sets no holder; loadSavedItem picks the screen.
 */
public final class OpenMyQrRunnable implements Runnable {
    public final FragmentTypeCodes fragment;

    public OpenMyQrRunnable(final FragmentTypeCodes fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        final FragmentTypeCodes fragment = this.fragment;
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the runnable executes.
        fragment.getMainActivity().scanResultRouter.loadSavedItem(fragment.requireContext(), true);
    }
}
