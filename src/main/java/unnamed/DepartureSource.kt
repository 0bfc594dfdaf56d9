package unnamed

import com.velvizo.android.viatorql.dtos.booking.Booking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The departure details screen's booking (BookingDepartureDetailsViewModel.departureSource, observed
 * by the screen's load, DispatchSuspendLambda2 kind 3): the booking with the screen's bookingId, as
 * the view model's bookings use case fetches it (its booking repository's booking(id:) query, which
 * selects the booking's travel information, the departure details the screen shows). An answer
 * without a booking gives null.
 */
class DepartureSource(
    private val bookingsUseCase: BookingDataUseCase,
    private val bookingId: String,
) {
    fun observe(): Flow<Booking?> = bookingsUseCase.bookingRepository.getBooking(bookingId).map { it.booking }
}
