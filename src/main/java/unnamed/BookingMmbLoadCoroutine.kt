/*
 * Runs as a suspend block in a coroutine scope. It maps the booking and its cancellation policy
 * through MmbDataMapper, pairs the result with the traveller details in an MmbData, and emits it
 * on the view model's events. The integer variant, fixed at construction, decides which event
 * class carries the data.
 */
package unnamed

import com.velvizo.android.booking.ui.common.data.MmbData
import com.velvizo.android.viatorql.dtos.booking.BookingTravellersDetail
import com.velvizo.android.viatorql.dtos.booking.CancellationPolicy

import kotlinx.coroutines.CoroutineScope

internal class BookingMmbLoadCoroutine(
    private val viewModel: BookingDetailsViewModel,
    private val bookingContext: DetailedBookingItem,
    private val cancellationPolicy: CancellationPolicy,
    private val bookingTravellersDetail: BookingTravellersDetail,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {

    // Both variants emit the same booking data, wrapped in a different event type
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Only a variant of 0 emits MmbDataEvent; any other value, such as 1 or -1, falls to the
        // else branch and emits MmbDataUpdateEvent.
        when (variant) {
            0 -> viewModel.events.emit(
                MmbDataEvent(
                    MmbData(
                        MmbDataMapper.map(bookingContext, cancellationPolicy),
                        bookingTravellersDetail
                    )
                )
            )

            else -> viewModel.events.emit(
                MmbDataUpdateEvent(
                    MmbData(
                        MmbDataMapper.map(bookingContext, cancellationPolicy),
                        bookingTravellersDetail
                    )
                )
            )
        }
    }
}
