/*
 * Turns each DetailedBooking collected from a flow into a booking URL and emits that URL to the
 * downstream collector. The URL comes from BookingUrlsUseCase, with a path chosen by the kind
 * fixed at construction.
 */
package unnamed

import com.velvizo.android.viatorql.dtos.booking.DetailedBooking
import kotlinx.coroutines.flow.FlowCollector

class BookingActionRunner(
    private val downstream: FlowCollector<Any?>,
    private val endpointResolver: BookingUrlsUseCase,
    private val kind: Int,
) : FlowCollector<DetailedBooking> {

    // kind picks the path passed to the URL builder; 0 passes none
    override suspend fun emit(detailedBooking: DetailedBooking) {
        // Any kind outside 0 to 4, negative values included, falls to the else branch and gets the
        // amendment/travelers path.
        val url = when (kind) {
            0 -> endpointResolver.getBookingUrl(detailedBooking, null)
            1 -> endpointResolver.getBookingUrl(detailedBooking, "cancel")
            2 -> endpointResolver.getBookingUrl(detailedBooking, "contactTourOperator")
            3 -> endpointResolver.getBookingUrl(detailedBooking, "refundRequest")
            4 -> endpointResolver.getBookingUrl(detailedBooking, "amendment/bookingQuestions")
            else -> endpointResolver.getBookingUrl(detailedBooking, "amendment/travelers")
        }
        // Only the URL is forwarded downstream, never the booking itself.
        downstream.emit(url)
    }
}
