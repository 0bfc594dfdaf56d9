package unnamed

/** A manage-booking action; BookingEnumMaps maps it to its switch cases. */
enum class ManageBookingAction {
    CHANGE_DATE_TIME,
    ADD_REMOVE_TRAVELLERS,
    CHANGE_PICKUP_POINT,
    CHANGE_PAYMENT,
    CANCEL_BOOKING,
}
