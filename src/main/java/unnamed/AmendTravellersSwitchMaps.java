/*
 * Two lookup tables from enum ordinals to case numbers starting at 1. AmendmentKind maps AMENDMENT
 * to 1 and QUOTATION to 2. AmendBookingTravellersErrorType maps BOOKING_NOT_FOUND through
 * PAYMENT_ERROR to 1 through 6 in the order written. Any ordinal left out stays 0.
 */
package unnamed;

import com.velvizo.android.viatorql.dtos.booking.AmendBookingTravellersErrorType;

public abstract class AmendTravellersSwitchMaps {
    public static final int[] $SwitchMap$unnamed$AmendmentKind;
    public static final int[] $SwitchMap$com$velvizo$android$viatorql$dtos$booking$AmendBookingTravellersErrorType;

    static {
        // Each table is sized by its enum's values() when the class initializes. A constant not
        // listed here gets 0, which matches no case.
        int[] kinds = new int[AmendmentKind.values().length];
        try {
            kinds[AmendmentKind.AMENDMENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            kinds[AmendmentKind.QUOTATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$AmendmentKind = kinds;
        int[] errorTypes = new int[AmendBookingTravellersErrorType.values().length];
        // A constant missing at runtime throws NoSuchFieldError. It is caught per entry, so the
        // remaining entries are still filled.
        try {
            errorTypes[AmendBookingTravellersErrorType.BOOKING_NOT_FOUND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            errorTypes[AmendBookingTravellersErrorType.INTERNAL_SERVER_ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            errorTypes[AmendBookingTravellersErrorType.QUOTATION_UNAVAILABLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            errorTypes[AmendBookingTravellersErrorType.REQUEST_UNAUTHORIZED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            errorTypes[AmendBookingTravellersErrorType.BAD_REQUEST.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            errorTypes[AmendBookingTravellersErrorType.PAYMENT_ERROR.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$velvizo$android$viatorql$dtos$booking$AmendBookingTravellersErrorType = errorTypes;
    }
}
