/*
 * Builds a table from BookingStatusGroup ordinals to fixed ints, so a switch over the enum can
 * branch on small numbers. PAST maps to 1, CANCELLED to 2, PAST_OR_CANCELLED to 3, UPCOMING to 4,
 * and any other constant to 0.
 */
package unnamed;

import com.velvizo.android.viatorql.dtos.booking.BookingStatusGroup;

public abstract class BookingStatusGroupSwitchMap
{
    public static final int[] $SwitchMap$com$velvizo$android$viatorql$dtos$booking$BookingStatusGroup;
    
    static {
        // Sized from values() when the class loads. Each try/catch lets the table still build if
        // that named constant is absent at run time, leaving its slot at 0.
        final int[] enumConstants = new int[BookingStatusGroup.values().length];
        try {
            enumConstants[BookingStatusGroup.PAST.ordinal()] = 1;
        }
        catch (final NoSuchFieldError noSuchFieldError) {}
        try {
            enumConstants[BookingStatusGroup.CANCELLED.ordinal()] = 2;
        }
        catch (final NoSuchFieldError noSuchFieldError2) {}
        try {
            enumConstants[BookingStatusGroup.PAST_OR_CANCELLED.ordinal()] = 3;
        }
        catch (final NoSuchFieldError noSuchFieldError3) {}
        try {
            enumConstants[BookingStatusGroup.UPCOMING.ordinal()] = 4;
        }
        catch (final NoSuchFieldError noSuchFieldError4) {}
        $SwitchMap$com$velvizo$android$viatorql$dtos$booking$BookingStatusGroup = enumConstants;
    }
}
