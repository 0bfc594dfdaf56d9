package unnamed

import com.velvizo.android.viatorql.dtos.booking.Booking
import com.velvizo.android.viatorql.dtos.booking.DetailedBooking
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

/**
 * The departure details load's step (DispatchSuspendLambda2 kind 3, per booking of the view model's
 * departureSource): the flow of the screen's loaded states for that booking. A detailed booking is
 * shown with each answer of the customer-support contact query (ReviewsCoroutineBlock kind 0 builds
 * LoadedState24 from the answer, the booking and [flag]); another booking (a travel companion's) is
 * shown without contact options; a missing booking fails the flow, so the load's error step
 * (FlagStepBlock 1) shows the error screen. BookingDetailsLambda, another version's step, splits
 * the bookings the same way. [completion] is the form the load builds it in (always null).
 */
class DepartureHandler(
    private val viewModel: BookingDepartureDetailsViewModel,
    private val flag: Boolean,
    completion: Continuation<*>?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(booking: Any?): Flow<Any?> = when (booking) {
        is DetailedBooking -> flow {
            viewModel.contactCsUseCase.observe().collect(ReviewsCoroutineBlock(0, this, viewModel, booking, flag))
        }
        null -> throw NullPointerException("Booking is null")
        else -> {
            val other = booking as Booking
            flowOf(LoadedState24(other, null, buildTravelDetails(other.travelInfo, flag, null)))
        }
    }
}
