package unnamed

/**
 * RemoveTraveller's name for the booking-change actions that the edit-traveller form emits on its
 * events beside AmendTraveller (BookingChangeAction).
 */
typealias ConfirmChangeAction = BookingChangeAction
