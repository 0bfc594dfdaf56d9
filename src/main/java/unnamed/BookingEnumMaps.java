/*
 * Holds lookup tables from each enum constant's ordinal to a case number starting at 1, one table
 * for BookingDetailsTab and one for ManageBookingAction. Both are filled once in the static
 * initializer. For example, LOGISTICS's slot holds 3 and CANCEL_BOOKING's holds 5.
 */
package unnamed;

public abstract class BookingEnumMaps {
    public static final int[] $SwitchMap$unnamed$BookingDetailsTab;
    public static final int[] $SwitchMap$unnamed$ManageBookingAction;

    static {
        int[] tabMap = new int[BookingDetailsTab.values().length];
        // If a constant is missing at run time, the NoSuchFieldError is swallowed and its slot
        // stays 0, so it matches no case.
        try {
            tabMap[BookingDetailsTab.OVERVIEW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            tabMap[BookingDetailsTab.PAYMENT_INFO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            tabMap[BookingDetailsTab.LOGISTICS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$BookingDetailsTab = tabMap;

        int[] actionMap = new int[ManageBookingAction.values().length];
        try {
            actionMap[ManageBookingAction.CHANGE_DATE_TIME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[ManageBookingAction.ADD_REMOVE_TRAVELLERS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[ManageBookingAction.CHANGE_PICKUP_POINT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[ManageBookingAction.CHANGE_PAYMENT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            actionMap[ManageBookingAction.CANCEL_BOOKING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ManageBookingAction = actionMap;
    }
}
