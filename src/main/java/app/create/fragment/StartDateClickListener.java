/*
 * Opens the calendar form's date picker for the start; the picked date is written to startValues.
 */
package app.create.fragment;

import android.view.View;

public final class StartDateClickListener implements View.OnClickListener {

    public final CalendarFragment fragment;

    public StartDateClickListener(CalendarFragment fragmentCalendar) {
        this.fragment = fragmentCalendar;
    }

    @Override
    public final void onClick(View v) {
        fragment.showDatePicker(true);
    }
}
