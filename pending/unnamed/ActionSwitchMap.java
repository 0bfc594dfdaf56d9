/*
 * Builds a lookup table from each BookingConfirmationAction ordinal to a fixed case number,
 * GET_TICKETS 1 through TERMS_AND_CONDITIONS 10, so a switch over that enum can branch on these
 * numbers. The table is filled once, when the class is loaded, and published through the single
 * public array.
 */
package unnamed;

public abstract class ActionSwitchMap {
    public static final int[] $SwitchMap$unnamed$BookingConfirmationAction;

    static {
        // The array has one slot per enum constant; any constant not set below keeps 0, which
        // matches none of the numbered cases.
        int[] map = new int[BookingConfirmationAction.values().length];
        // Each assignment has its own try, so if a constant is not present in the enum when this
        // runs, only that slot stays 0 and the others are still filled.
        try {
            map[BookingConfirmationAction.GET_TICKETS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[BookingConfirmationAction.GET_VOUCHER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[BookingConfirmationAction.VIEW_TICKETS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[BookingConfirmationAction.VIEW_VOUCHER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[BookingConfirmationAction.PRINT_TICKETS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[BookingConfirmationAction.PRINT_VOUCHER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[BookingConfirmationAction.VIEW_BOOKING.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[BookingConfirmationAction.ADD_TO_CALENDAR.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[BookingConfirmationAction.FIND_MORE_TTD.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[BookingConfirmationAction.TERMS_AND_CONDITIONS.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$BookingConfirmationAction = map;
    }
}
