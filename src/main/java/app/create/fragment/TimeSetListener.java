package app.create.fragment;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

/**
 * Passes a picked time to the fragment. start is passed on as updateTime's start flag, so true
 * writes the start time.
 */
public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {

    public final CalendarFragment fragment;
    public final boolean start;

    public TimeSetListener(CalendarFragment fragmentCalendar, boolean start) {
        this.fragment = fragmentCalendar;
        this.start = start;
    }

    @Override
    public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        fragment.updateTime(hourOfDay, minute, start);
    }
}
