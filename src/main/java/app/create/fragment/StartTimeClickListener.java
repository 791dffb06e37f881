/*
 * Opens the calendar form's time picker for the start; the picked time is written to startValues.
 */
package app.create.fragment;

import android.view.View;

public final class StartTimeClickListener implements View.OnClickListener {

    public final CalendarFragment fragment;

    public StartTimeClickListener(CalendarFragment fragmentCalendar) {
        this.fragment = fragmentCalendar;
    }

    @Override
    public final void onClick(View v) {
        fragment.showTimePicker(true);
    }
}
