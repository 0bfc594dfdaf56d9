package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import androidx.lifecycle.switchMap

class BookingTicketDetailsViewModel(
    state: SavedStateHandle,
    private val assignmentsUseCase: DelegatingHelper,
    private val bookingsUseCase: ServiceHolder,
    private val bookingsUseCaseNew: BookingDataUseCase,
    private val bookingsUtilUseCase: UpcomingBookingsProvider,
    private val bookingUrlsUseCase: BookingUrlsUseCase,
    val networkStateUseCase: NetworkStateUseCase,
    val trackingUseCase: MultiRoleHolder,
    private val dispatchersProvider: DispatchersProvider,
) : BaseViewModel() {

    /**
     * Args are built from saved state only on first access, then reused.
     */
    private val stateHolder = lazy { BookingTicketDetailsFragmentArgs.fromSavedStateHandle(state) }

    private val channel = MutableSharedFlow<Any>()
    internal val eventFlow = channel.asSharedFlow()
    internal val requestState = OneShotEventSource<Any?>()

    val liveEvents = MutableLiveData<Any>()

    /**
     * Each new event swaps in a fresh LiveData that already holds it.
     */
    internal val liveState = liveEvents.switchMap { event ->
        MutableLiveData(event)
    }

    fun reportError(error: RuntimeException, isFatal: Boolean, hasUpcomingBookings: Boolean) {
        // The offline flag is logged as the inverse of isEnabled.
        logError("""
                Causes error screen.
                isConnectionOffline: ${!networkStateUseCase.isEnabled()}
                hasUpcomingBookings: $hasUpcomingBookings
            """.trimIndent(), "BookingTicketDetailsViewModel", error)
        trackingUseCase.trackEvent(
            AnalyticsErrorScreenView(
                error.message ?: error::class.java.name,
                trackingUseCase.mapErrorType(error, networkStateUseCase.isEnabled()),
                isFatal,
                trackingUseCase.getHttpStatusCode(error)
            )
        )
    }

}
