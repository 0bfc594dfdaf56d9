/*
 * Milliseconds in one day, 86,400,000, computed once through TimeUnit.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public abstract class DayMillis {
    public static final long ONE_DAY_MILLIS = TimeUnit.DAYS.toMillis(1L);
}
