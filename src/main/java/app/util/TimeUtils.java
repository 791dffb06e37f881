/*
 * Static helpers that convert between epoch milliseconds and date strings, plus zero-padded
 * hour:minute text. Each call creates its own SimpleDateFormat, which uses the default locale and
 * time zone.
 */
package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {

    /**
     * Parse String date to Millis
     * @param date The date to parse
     * @param pattern the pattern of the date
     * @return time in millis
     */
    public static long parseDateToMillis(String date, String pattern) {
        // An invalid pattern makes this constructor throw IllegalArgumentException, which is not
        // caught here.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        Date d = null;
        try {
            d = simpleDateFormat.parse(date);
            return d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // This is reached only when parsing fails. The stack trace is printed first.
        return -1;
    }

    public static String formatDateTime(long time) {
        Date date = new Date(time);
        // The pattern gives a two-digit day and month, a four-digit year and a 24-hour clock.
        String pattern = "dd.MM.yyyy HH:mm:ss";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        return simpleDateFormat.format(date);
    }

    public static String formatDateWithPattern(long time, String pattern) {
        Date date = new Date(time);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        return simpleDateFormat.format(date);
    }

    public static String formatTimeOfDay(int hourOfDay, int minutes) {
        String hourStr = String.valueOf(hourOfDay);
        String minutesString = String.valueOf(minutes);
        // Padding is added only to one-character values. For example, (9, 5) gives "09:05" and
        // (12, 30) gives "12:30".
        hourStr = (hourStr.length() == 1 ? "0" : "") + hourStr;
        minutesString = (minutesString.length() == 1 ? "0" : "") + minutesString;
        return hourStr + ":" + minutesString;
    }
}
