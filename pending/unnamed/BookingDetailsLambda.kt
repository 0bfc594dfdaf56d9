/*
 * Maps a booking to a flow of view states, chosen by the booking's runtime type. A DetailedBooking
 * gets a DetailedBookingStateFlow fed by the view model's contact-CS observation. A
 * TravelCompanionBooking gets a single state built from its travel info. A null booking is
 * reported to the view model as an error and answered with one fallback state.
 */
package unnamed

import com.velvizo.android.viatorql.dtos.booking.Booking
import com.velvizo.android.viatorql.dtos.booking.DetailedBooking
import com.velvizo.android.viatorql.dtos.booking.TravelCompanionBooking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

internal class BookingDetailsLambda(
    private val viewModel: BookingDepartureDetailsViewModel,
    private val isFullyReleased: Boolean,
    private val showDatesOnly: Boolean
) {
    /**
     * useOperatorTime reaches every branch: the detailed flow, TravelDetailsBuilder, and
     * reportError.
     */
    suspend operator fun invoke(booking: Booking?, useOperatorTime: Boolean): Flow<ViewState> = when (booking) {
        is DetailedBooking -> DetailedBookingStateFlow(
            viewModel.contactCsUseCase.observe(),
            viewModel,
            booking,
            useOperatorTime
        )

        is TravelCompanionBooking -> flowOf(
            ViewState24(
                booking,
                null,
                TravelDetailsBuilder.build(
                    booking.travelInfo,
                    useOperatorTime,
                    null
                )
            )
        )

        // The error is reported before the fallback flow is returned, so the report happens even
        // if nothing collects the flow.
        null -> {
            viewModel.reportError(
                NullPointerException("Booking is null"),
                isFullyReleased,
                useOperatorTime,
                showDatesOnly
            )
            flowOf(
                ViewState34(
                    isShowDatesOnly = useOperatorTime,
                    showDatesOnly = showDatesOnly
                )
            )
        }
    }
}
