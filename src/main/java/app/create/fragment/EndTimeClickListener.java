/*
 * Opens the calendar form's time picker for the end; the picked time is written to endValues.
 */
package app.create.fragment;

import android.view.View;

public final class EndTimeClickListener implements View.OnClickListener {

    public final CalendarFragment fragment;

    public EndTimeClickListener(CalendarFragment fragmentCalendar) {
        this.fragment = fragmentCalendar;
    }

    @Override
    public final void onClick(View v) {
        fragment.showTimePicker(false);
    }
}
