/*
 * Builds one lookup table that turns a BookingAction constant's ordinal into a case number.
 * Numbers run from 1 for VIEW_BOOKING to 32 for CONTACT_CS_VIA_SALESFORCE, in the order listed
 * here. The table is filled once in the static initializer.
 */
package unnamed;

/**
 * Enum switch map.
 */
public abstract class ActionEnumSwitchMap {

    /**
     * Indexed by ordinal; holds 0 for any constant that got no number.
     */
    public static final int[] $SwitchMap$unnamed$BookingAction;

    static {
        // Sized by values().length, so every ordinal of the enum at run time is in range, even for
        // constants this table does not list.
        int[] iArr = new int[BookingAction.values().length];
        // Each store has its own try. A constant missing from the enum at run time raises
        // NoSuchFieldError, which leaves only that slot at 0 while later stores still run.
        try {
            iArr[BookingAction.VIEW_BOOKING.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[BookingAction.GET_TICKETS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[BookingAction.GET_VOUCHER.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[BookingAction.VIEW_TICKETS.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            // Numbers follow listing order, not ordinal order: if the enum declared VIEW_VOUCHER
            // first, index 0 would still hold 5.
            iArr[BookingAction.VIEW_VOUCHER.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[BookingAction.PRINT_TICKETS.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[BookingAction.PRINT_VOUCHER.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[BookingAction.DOWNLOAD_VOUCHER.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[BookingAction.DOWNLOAD_TICKET_PDF.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[BookingAction.ADD_TO_CALENDAR.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[BookingAction.VIEW_REVIEW.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[BookingAction.WRITE_REVIEW.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[BookingAction.REQUEST_REFUND.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            // Each listed constant is written exactly once, so no store overwrites an earlier one.
            iArr[BookingAction.CANCEL_BOOKING.ordinal()] = 14;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[BookingAction.EDIT_BOOKING.ordinal()] = 15;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[BookingAction.MANAGE_MY_BOOKING.ordinal()] = 16;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[BookingAction.PICKUP_DEPARTURE.ordinal()] = 17;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[BookingAction.DEPARTURE_DETAILS.ordinal()] = 18;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[BookingAction.CHOOSE_DEPARTURE_POINT.ordinal()] = 19;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[BookingAction.EMAIL_TICKET.ordinal()] = 20;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[BookingAction.SEE_ALL_REDEMPTION_LOCATIONS.ordinal()] = 21;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[BookingAction.CONTACT_SUPPORT.ordinal()] = 22;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[BookingAction.CONTACT_CS_VIA_PHONE.ordinal()] = 23;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[BookingAction.CONTACT_TOUR_OPERATOR.ordinal()] = 24;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[BookingAction.VIEW_MY_CREDITS.ordinal()] = 25;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[BookingAction.TERMS_AND_CONDITIONS.ordinal()] = 26;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[BookingAction.FIND_MORE_TTD.ordinal()] = 27;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[BookingAction.GET_DIRECTIONS.ordinal()] = 28;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[BookingAction.HELP.ordinal()] = 29;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[BookingAction.SEE_DEPARTURE_AND_RETURN_DETAILS.ordinal()] = 30;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[BookingAction.TICKET_DETAILS.ordinal()] = 31;
        } catch (NoSuchFieldError ignored) {
        }
        // The highest number, 32, equals the count of listed constants, so each number from 1 to
        // 32 is used once.
        try {
            iArr[BookingAction.CONTACT_CS_VIA_SALESFORCE.ordinal()] = 32;
        } catch (NoSuchFieldError ignored) {
        }
        // The static field is assigned only after all stores have run, so readers see the filled
        // table once the class is initialised.
        $SwitchMap$unnamed$BookingAction = iArr;
    }
}
