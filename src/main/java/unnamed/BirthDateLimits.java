package unnamed;

import java.time.ZoneOffset;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * Utilities for birth-date limits.
 */
public abstract class BirthDateLimits {

    /**
     * Returns a timestamp (millis) representing 13 years ago, in UTC.
     */
    public static long thirteenYearsAgoMillis() {
        Calendar c = Calendar.getInstance();
        c.setTimeZone(TimeZone.getTimeZone(utcOffset));
        // Only the year changes, so the day and time stay current. That year is read from a
        // default-zone calendar, so near New Year it can differ from the UTC year.
        c.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR) - 13);
        return c.getTime().getTime();
    }

    /**
     * Returns a timestamp (millis) representing 100 years ago, in UTC.
     */
    public static long hundredYearsAgoMillis() {
        Calendar c = Calendar.getInstance();
        c.setTimeZone(TimeZone.getTimeZone(utcOffset));
        // The same rules apply as in the method above.
        c.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR) - 100);
        return c.getTime().getTime();
    }

    /** UTC offset used for the calendars. */
    public static final ZoneOffset utcOffset = ZoneOffset.UTC;
}
