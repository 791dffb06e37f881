/*
 * Opens the calendar create screen by building a fresh CalendarFragment, recording it on the
 * navigator the host fragment supplies, and passing it to showFragment.
 */
package ui.createcode;

import app.screen.CodeModelHolderB;
import app.screen.CodeScreenNavigator;
import app.create.fragment.CalendarFragment;

import com.qr.barcode.scanner.ui.create_code.FragmentTypeCodes;

public final class OpenCalendarRunnable implements Runnable {
    public final FragmentTypeCodes fragment;

    public OpenCalendarRunnable(final FragmentTypeCodes fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        final CodeScreenNavigator navigator = this.fragment.getNavigator();
        final CalendarFragment createFragment = new CalendarFragment();
        navigator.calendarFragment = createFragment;
        // The holder built from null goes on the fragment before it is shown. Each run replaces
        // the navigator's calendarFragment with the new instance.
        createFragment.codeModelHolder = new CodeModelHolderB(null);
        navigator.showFragment(createFragment, true);
    }
}
