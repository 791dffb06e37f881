/*
 * Opens the calendar form's date picker for the end; the picked date is written to endValues.
 */
package app.create.fragment;

import android.view.View;

public final class EndDateClickListener implements View.OnClickListener {

    public final CalendarFragment fragment;

    public EndDateClickListener(CalendarFragment fragmentCalendar) {
        this.fragment = fragmentCalendar;
    }

    @Override
    public final void onClick(View v) {
        fragment.showDatePicker(false);
    }
}
