package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class BookingDepartureDetailsViewModel(
    savedStateHandle: SavedStateHandle,
    val bookingsUseCase: ServiceHolder,
    val bookingsUseCaseNew: BookingDataUseCase,
    val bookingsUtilUseCase: UpcomingBookingsProvider,
    val bookingUrlsUseCase: BookingUrlsUseCase,
    val contactCsUseCase: ContactCsUseCase,
    val networkStateUseCase: NetworkStateUseCase,
    val trackingUseCase: MultiRoleHolder,
    val assignmentsUseCase: DelegatingHelper,
    val openSalesforceConversationUseCase: suspend (android.content.Context) -> Unit,
    val dispatchersProvider: DispatchersProvider,
) : BaseViewModel() {
    /**
     * A missing bookingId argument yields an empty string instead of failing.
     */
    val bookingId: String = savedStateHandle["bookingId"] ?: ""

    /**
     * The booking this screen shows, as the load (DispatchSuspendLambda2 kind 3) observes it. Declared
     * before init, which starts the load.
     */
    val departureSource = DepartureSource(bookingsUseCaseNew, bookingId)

    /**
     * Without replay, events emitted while nothing collects are lost.
     */
    val mutableEvents = MutableSharedFlow<Any>()
    val events = mutableEvents.asSharedFlow()

    val mutableNavigation = MutableSharedFlow<Any>()
    val navigation = mutableNavigation.asSharedFlow()

    val initialState = MutableStateFlow(DepartureDetailsState.INITIAL)
    val uiState = initialState.asStateFlow()

    /**
     * Loading starts as soon as the view model is built.
     */
    init { viewModelScope.launch(block = DispatchSuspendLambda2(this, false, null, 3)) }

    // Logs the error that leads to the error screen and reports it to tracking.
    fun logErrorScreen(e: Throwable, errorFlag: Boolean, isConnected: Boolean, hasUpcomingBookings: Boolean) {
        AppLogger.log(
            """
                Causes error screen.
                isConnectionOffline: ${!isConnected}
                hasUpcomingBookings: $hasUpcomingBookings
            """.trimIndent(), 8,
            "BookingDepartureDetailsViewModel", e
        )
        val message = e.message
        // A null message falls back to the exception's class name.
        val errorMessage = message ?: e.javaClass.name
        val tracking = trackingUseCase
        // Connectivity changes how the error is classified.
        val errorCategory = tracking.mapErrorType(e, isConnected)
        val errorDetails = tracking.getHttpStatusCode(e)
        tracking.track(AnalyticsErrorScreenView(errorMessage, errorCategory, errorFlag, errorDetails))
    }

    companion object {
        // Builds the error state from the current connectivity and reports the error.
        @JvmStatic
        fun handleLoadError(
            viewModel: BookingDepartureDetailsViewModel,
            e: Throwable,
            hasUpcomingBookings: Boolean,
            errorFlag: Boolean
        ): DepartureDetailsError {
            // Connectivity is read once so the logged and returned states agree.
            val isConnected = viewModel.networkStateUseCase.isEnabled()
            viewModel.logErrorScreen(e, errorFlag, isConnected, hasUpcomingBookings)
            return DepartureDetailsError(isConnected, hasUpcomingBookings)
        }
    }
}

/** The departure details load (DispatchSuspendLambda2 kind 3) names this view model so. */
typealias BookingDepartureViewModel = BookingDepartureDetailsViewModel
