package unnamed;

import java.time.DayOfWeek;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Built once at class load, in DayOfWeek order from MONDAY to SUNDAY.
 */
public abstract class DayOfWeekEntries {
    public static final EnumEntries<DayOfWeek> entries;

    static {
        DayOfWeek[] dayOfWeekArray = DayOfWeek.values();
        entries = EnumEntriesKt.enumEntries(dayOfWeekArray);
    }
}
