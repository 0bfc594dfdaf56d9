package unnamed

/** An action offered on the booking confirmation screen; ActionSwitchMap maps its constants to cases. */
enum class BookingConfirmationAction {
    GET_TICKETS,
    GET_VOUCHER,
    VIEW_TICKETS,
    VIEW_VOUCHER,
    PRINT_TICKETS,
    PRINT_VOUCHER,
    VIEW_BOOKING,
    ADD_TO_CALENDAR,
    FIND_MORE_TTD,
    TERMS_AND_CONDITIONS,
}
