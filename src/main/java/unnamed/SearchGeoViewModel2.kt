/*
 * Holds the geo search screen's use cases and a state flow that starts at
 * SearchGeoViewState2.initialState, and reports an error screen by logging it and sending an
 * analytics event.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

public class SearchGeoViewModel2(
    bookingsUtilUseCase: UpcomingBookingsProvider,
    networkStateUseCase: NetworkStateUseCase,
    searchGeoUseCase: MultiRoleHandler2,
    trackingUseCase: MultiRoleHolder,
    dispatchersProvider: DispatchersProvider,
) : BaseViewModel() {
    public val bookingsUtil: UpcomingBookingsProvider = bookingsUtilUseCase
    public val networkState: NetworkStateUseCase = networkStateUseCase
    public val searchGeo: MultiRoleHandler2 = searchGeoUseCase
    public val tracking: MultiRoleHolder = trackingUseCase
    public val dispatchers: DispatchersProvider = dispatchersProvider
    public val state = MutableStateFlow(SearchGeoViewState2.initialState)

    public fun causeErrorScreen(error: Throwable, isConnected: Boolean, hasUpcomingBookings: Boolean) {
        // trimIndent drops the blank first and last lines and the shared indent; with isConnected
        // false and hasUpcomingBookings true the message reads "Causes error screen.",
        // "isConnectionOffline: true" and "hasUpcomingBookings: true" on three lines.
        logError(
            ("\n                Causes error screen.\n                isConnectionOffline: " + !isConnected +
                "\n                hasUpcomingBookings: " + hasUpcomingBookings + "\n            ").trimIndent(),
            TAG,
            error,
        )
        val tracking = this.tracking
        tracking.trackEvent(
            AnalyticsErrorScreenView(
                error.message ?: error.javaClass.name,
                tracking.mapErrorType(error, isConnected),
                false,
                tracking.getHttpStatusCode(error),
            ),
        )
    }

    private companion object {
        const val TAG = "SearchGeoViewModel"
    }
}
