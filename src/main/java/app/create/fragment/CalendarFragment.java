/*
 * Builds an iCalendar event text from an event name, location, description and a start and end
 * date-time. The start and end live in two six-int arrays, and updateDate and updateTime keep each
 * array in step with its visible labels. The picker callbacks, the all-day listener and
 * onMenuStateChanged all write through those two methods. getTitle reads only the arrays, not the
 * labels, to produce DTSTART and DTEND.
 */
package app.create.fragment;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import java.util.Calendar;

import app.barcode.create.QrCodeCreateFragment;
import app.history.model.BarcodeItem;
import app.result.ScanResult.CalendarResult;
import app.ui.binding.EventBindingBase;
import app.util.TimeUtils;
import androidx.databinding.DataBindingUtil;
import com.qrsk.qrscanner.R;

public class CalendarFragment extends QrCodeCreateFragment {

    /**
     * Slot of the year in startValues and endValues; slots 1 to 5 are used by literal index.
     */
    public static final int YEAR_INDEX = 0;
    public EventBindingBase binding;

    // year, month (1-based), day, hour, minute, second
    public int[] startValues = new int[6];
    public int[] endValues = new int[6];

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_calendar, container, false);

        binding.startDate.setOnClickListener(new StartDateClickListener(this));
        binding.startTime.setOnClickListener(new StartTimeClickListener(this));
        binding.endDate.setOnClickListener(new EndDateClickListener(this));
        binding.endTime.setOnClickListener(new EndTimeClickListener(this));

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        // Start and end both begin at the current minute. At 14:37:52 both read hour 14, minute
        // 37, second 0, because updateTime zeroes the seconds.
        updateDate(year, month, dayOfMonth, true);
        updateTime(hourOfDay, minute, true);

        updateDate(year, month, dayOfMonth, false);
        updateTime(hourOfDay, minute, false);

        binding.checkBox.setOnCheckedChangeListener(new AllDayCheckedListener(this));

        return binding.getRoot();
    }

    /**
     * Stores a date with a one-based month into the start or end array and shows it unpadded, so
     * month 3, day 5 of year Y displays as Y-3-5. Callers converting from Calendar or DatePicker
     * must add 1 to the month first.
     */
    public final void updateDate(int year, int month, int dayOfMonth, boolean start) {
        if (start) {
            startValues[YEAR_INDEX] = year;
            startValues[1] = month;
            startValues[2] = dayOfMonth;
            binding.startDate.setText(year + "-" + month + "-" + dayOfMonth);
        } else {
            endValues[YEAR_INDEX] = year;
            endValues[1] = month;
            endValues[2] = dayOfMonth;
            binding.endDate.setText(year + "-" + month + "-" + dayOfMonth);
        }
    }

    /**
     * Stores hour and minute and resets the seconds slot to 0, so a time set here never carries
     * seconds. The label text comes from TimeUtils.formatTimeOfDay.
     */
    public final void updateTime(int hourOfDay, int minute, boolean start) {
        if (start) {
            startValues[3] = hourOfDay;
            startValues[4] = minute;
            startValues[5] = 0;
            binding.startTime.setText(TimeUtils.formatTimeOfDay(hourOfDay, minute));
        } else {
            endValues[3] = hourOfDay;
            endValues[4] = minute;
            endValues[5] = 0;
            binding.endTime.setText(TimeUtils.formatTimeOfDay(hourOfDay, minute));
        }
    }

    /**
     * Opens a date picker preset to today, not to the stored value. The chosen date goes to the
     * start when isStart is true, otherwise to the end.
     */
    public final void showDatePicker(final boolean isStart) {
        final Calendar c = Calendar.getInstance();
        new DatePickerDialog(requireContext(),
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker reports months from 0, so picking the third month gives 2
                        // here and stores 3.
                        updateDate(year, month + 1, dayOfMonth, isStart);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Opens a time picker preset to the current time in 12-hour mode (the false argument).
     * TimeSetListener hands the result to updateTime with the same start flag.
     */
    public final void showTimePicker(boolean start) {
        final Calendar c = Calendar.getInstance();
        new TimePickerDialog(requireContext(), new TimeSetListener(this, start),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), false).show();
    }

    @Override
    public boolean isActionable() {
        return true;
    }

    @Override
    public void onMenuStateChanged(final BarcodeItem item) {
        // The item must parse to a CalendarResult, otherwise the cast throws ClassCastException.
        CalendarResult result = (CalendarResult) item.parseResult();

        binding.eventName.setText(result.summary);
        binding.location.setText(result.location);
        binding.description.setText(result.description);

        Calendar calendar = Calendar.getInstance();
        // result.start is parsed with the same pattern getTitle writes, then split into fields.
        // Its seconds are dropped, because updateTime sets them to 0.
        calendar.setTimeInMillis(TimeUtils.parseDateToMillis(result.start, "yyyyMMdd'T'HHmmss"));

        int startYear = calendar.get(Calendar.YEAR);
        int startMonth = calendar.get(Calendar.MONTH) + 1;
        int startDate = calendar.get(Calendar.DAY_OF_MONTH);
        int startHourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
        int startMinute = calendar.get(Calendar.MINUTE);

        updateDate(startYear, startMonth, startDate, true);
        updateTime(startHourOfDay, startMinute, true);

        calendar = Calendar.getInstance();
        calendar.setTimeInMillis(TimeUtils.parseDateToMillis(result.end, "yyyyMMdd'T'HHmmss"));

        int endYear = calendar.get(Calendar.YEAR);
        int endMonth = calendar.get(Calendar.MONTH) + 1;
        int endDate = calendar.get(Calendar.DAY_OF_MONTH);
        int endHourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
        int endMinute = calendar.get(Calendar.MINUTE);

        updateDate(endYear, endMonth, endDate, false);
        updateTime(endHourOfDay, endMinute, false);
    }

    @Override
    public String getTitle() {
        String name = binding.eventName.getText().toString();
        String location = binding.location.getText().toString();
        String description = binding.description.getText().toString();
        // Current time in milliseconds plus a fixed suffix, so each call yields a new UID even
        // when no field has changed.
        String uid = System.currentTimeMillis() + "@android";

        // getInstance starts from the present moment, and each field down to the second is then
        // overwritten from the array. The one-based month slot is reduced by 1 for Calendar's
        // zero-based MONTH, and the leftover milliseconds are not part of the output pattern.
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.set(Calendar.YEAR, startValues[YEAR_INDEX]);
        startCalendar.set(Calendar.MONTH, startValues[1] - 1);
        startCalendar.set(Calendar.DATE, startValues[2]);
        startCalendar.set(Calendar.HOUR_OF_DAY, startValues[3]);
        startCalendar.set(Calendar.MINUTE, startValues[4]);
        startCalendar.set(Calendar.SECOND, startValues[5]);

        Calendar endCalendar = Calendar.getInstance();
        endCalendar.set(Calendar.YEAR, endValues[YEAR_INDEX]);
        endCalendar.set(Calendar.MONTH, endValues[1] - 1);
        endCalendar.set(Calendar.DATE, endValues[2]);
        endCalendar.set(Calendar.HOUR_OF_DAY, endValues[3]);
        endCalendar.set(Calendar.MINUTE, endValues[4]);
        endCalendar.set(Calendar.SECOND, endValues[5]);

        // The pattern has no zone designator, so both values are local date-times.
        String start = TimeUtils.formatDateWithPattern(startCalendar.getTimeInMillis(), "yyyyMMdd'T'HHmmss");
        String end = TimeUtils.formatDateWithPattern(endCalendar.getTimeInMillis(), "yyyyMMdd'T'HHmmss");

        StringBuilder sb = new StringBuilder();
        // Lines are joined with a bare newline. The event name fills both PRODID and SUMMARY, and
        // field text is appended as typed.
        sb.append("BEGIN:VCALENDAR\n")
                .append("VERSION:2.0\n")
                .append("PRODID:")
                .append(name)
                .append("\n")
                .append("BEGIN:VEVENT\n")
                .append("SUMMARY:")
                .append(name)
                .append("\n")
                .append("DTSTART:")
                .append(start)
                .append("\n")
                .append("DTEND:")
                .append(end)
                .append("\n")
                .append("LOCATION:")
                .append(location)
                .append("\n")
                .append("UID:")
                .append(uid)
                .append("\n")
                .append("DESCRIPTION:")
                .append(description)
                .append("\n")
                .append("END:VEVENT\n")
                .append("END:VCALENDAR");

        return sb.toString();
    }
}
