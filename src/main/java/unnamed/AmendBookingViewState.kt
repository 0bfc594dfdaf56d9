package unnamed

/**
 * The state of the amend-booking (change date) screen; its loaded form is [ScreenState].
 */
abstract class AmendBookingViewState {
    /** Shown before the options load, and again on every refresh (ActivityViewModel). */
    object Loading : AmendBookingViewState()

    /** The error screen; isConnectionOffline picks the offline form. */
    data class ErrorScreen(val isConnectionOffline: Boolean) : AmendBookingViewState()
}
