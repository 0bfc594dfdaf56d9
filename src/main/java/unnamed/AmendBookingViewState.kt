package unnamed

/**
 * The state of the amend-booking (change date) screen; its loaded form is [ScreenState].
 */
abstract class AmendBookingViewState
