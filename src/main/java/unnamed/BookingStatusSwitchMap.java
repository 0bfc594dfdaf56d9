/*
 * Translates each BookingStatus ordinal to a fixed case number from 1 to 16. Switch statements
 * over booking status can then branch on a stable int instead of on the enum's ordinals.
 */
package unnamed;

import com.velvizo.android.viatorql.dtos.booking.BookingStatus;

public abstract class BookingStatusSwitchMap {
    public static final int[] $SwitchMap$com$velvizo$android$viatorql$dtos$booking$BookingStatus;

    static {
        // Sized from the runtime enum, so a constant not listed below keeps slot value 0, which
        // none of the listed cases use.
        int[] map = new int[BookingStatus.values().length];
        // Each assignment has its own try, so a constant missing from the enum at runtime throws
        // NoSuchFieldError only for that entry and the rest still fill; for example, CANCELLED
        // still gets 2 whatever happened to AMENDED.
        try {
            map[BookingStatus.AMENDED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[BookingStatus.CANCELLED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[BookingStatus.COMPLETE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[BookingStatus.CONFIRMED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[BookingStatus.IN_PROGRESS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[BookingStatus.MUST_CHANGE_PAYMENT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[BookingStatus.OTHER.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[BookingStatus.PENDING_AMENDMENT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[BookingStatus.PENDING_CONFIRMATION.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[BookingStatus.PENDING_CANCELLATION.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            map[BookingStatus.REFUND_REQUESTED.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            map[BookingStatus.REFUND_REJECTED.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            map[BookingStatus.REFUNDED.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            map[BookingStatus.REJECTED.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            map[BookingStatus.RESERVED.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            map[BookingStatus.UNAVAILABLE.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        // Published only after the array is filled, since static initialization finishes before
        // any reader sees the field.
        $SwitchMap$com$velvizo$android$viatorql$dtos$booking$BookingStatus = map;
    }
}
