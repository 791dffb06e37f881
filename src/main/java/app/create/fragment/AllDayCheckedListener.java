/*
 * Handles the all-day checkbox. Checking it locks the end date and time and moves the end to
 * midnight at the start of the next day. Unchecking only unlocks them and keeps the end as it was
 * set.
 */
package app.create.fragment;

import android.widget.CompoundButton;

import java.util.Calendar;

public final class AllDayCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final CalendarFragment fragment;

    public AllDayCheckedListener(CalendarFragment fragmentCalendar) {
        this.fragment = fragmentCalendar;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            fragment.binding.endLayout.setAlpha(0.5f);
            fragment.binding.endDate.setClickable(false);
            fragment.binding.endTime.setClickable(false);

            Calendar c = Calendar.getInstance();
            // add rolls over month and year, so on the last day of a year the end becomes month 1,
            // day 1 of the next year. MONTH is zero-based, hence the +1 passed to updateDate.
            c.add(Calendar.DATE, 1);

            fragment.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH), false);
            fragment.updateTime(0, 0, false);
        } else {
            fragment.binding.endLayout.setAlpha(1f);
            fragment.binding.endDate.setClickable(true);
            fragment.binding.endTime.setClickable(true);
        }
    }
}
