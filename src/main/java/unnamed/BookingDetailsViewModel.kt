/*
 * Holds one booking's details, reading the booking id and checkout origin from saved navigation
 * state and exposing a shared state flow and an event holder. handleError reads the network flag,
 * then collects the upcoming-bookings flow into a BookingErrorCollector along with the error and
 * the removal flag.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import com.velvizo.android.credits.domain.models.BookedCreditInfo
import com.velvizo.android.viatorql.dtos.booking.DetailedBooking

class BookingDetailsViewModel(
    val bookingsUseCase: ServiceHolder,
    val bookingsUtilUseCase: UpcomingBookingsProvider,
    val bookedCreditUseCase: BookingInfoUseCase,
    val networkStateUseCase: NetworkStateUseCase,
    val trackingUseCase: MultiRoleHolder,
    val dispatchersProvider: DispatchersProvider,
    val googleCalendarUi: ContextHelper,
    val workScheduler: BookingPrefetchScheduler,
    val calendarDescriptionMapper: BookingDetailsFormatter,
    val showInAppReviewUseCase: OperationHolder,
    state: SavedStateHandle
) : BaseViewModel() {

    /**
     * A missing argument gives an empty id rather than null.
     */
    val bookingId: String =
        state.get<String>("bookingId") ?: ""

    /**
     * Defaults to true when absent, so an unset flag counts as coming from checkout.
     */
    val fromCheckout: Boolean =
        state.get<Boolean>("fromCheckout") ?: true

    val mutableState: MutableSharedFlow<Any?> = MutableSharedFlow()

    val state: MutableSharedFlow<Any?> = mutableState

    val events: DefaultHolder<Any?> = DefaultHolder()

    val eventFlow: DefaultHolder<Any?> = events

    var booking: DetailedBooking? = null
    var creditInfo: BookedCreditInfo? = null

    /**
     * removeOnFailure and the network flag go unchanged to BookingErrorCollector, which gets this
     * view model and each value the bookings flow emits.
     */
    suspend fun handleError(throwable: Throwable, removeOnFailure: Boolean) {
        val isNetworkError: Boolean = networkStateUseCase.isEnabled()

        val bookings = bookingsUtilUseCase.bookingsFlow()

        // A failing bookings flow counts as no upcoming bookings.
        val noBookings: suspend FlowCollector<Any?>.(Throwable) -> Unit = { switchingSuspendLambda(0, this) }
        CatchingFlow(bookings, noBookings).collect(
            BookingErrorCollector(this, throwable, removeOnFailure, isNetworkError)
        )
    }
}
