/*
 * Maps BookingStatus ordinals to switch cases at class load: MUST_CHANGE_PAYMENT to 1, RESERVED to
 * 2, and every other status to 0. Catching NoSuchFieldError keeps a status missing from the
 * runtime enum from failing class initialization.
 */
package unnamed;

import com.velvizo.android.viatorql.dtos.booking.BookingStatus;

public abstract class BookingStatusSwitchMap2 {
    public static final int[] $SwitchMap$com$velvizo$android$viatorql$dtos$booking$BookingStatus;

    static {
        int[] statusOrdinals = new int[BookingStatus.values().length];
        try {
            statusOrdinals[BookingStatus.MUST_CHANGE_PAYMENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            statusOrdinals[BookingStatus.RESERVED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$velvizo$android$viatorql$dtos$booking$BookingStatus = statusOrdinals;
    }
}
