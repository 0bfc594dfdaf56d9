/*
 * Loads booking details for BookingDetailsViewModel, and variant picks one of two flows. Variant 0
 * fetches the booking by reference from one of two use cases, runs it on the IO dispatcher, passes
 * it through two transforms and collects the result. Any other variant first sets a loading state,
 * then collects the distinct values observed from bookingsUtilUseCase.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class SearchPrefetchLambda(
    val viewModel: BookingDetailsViewModel,
    val isRetry: Boolean,
    val variant: Int,
) {
    suspend operator fun invoke() {
        if (variant == 0) {
            val reference = viewModel.bookingReference
            // The ReservationSharingSafety flag decides whether bookingsUseCaseNew or the older
            // bookingsUseCase supplies the booking.
            val bookings: FlowWrapper = if (viewModel.assignmentsUseCase.isEnabled(FeatureFlag4.ReservationSharingSafety.key)) {
                BookingResultFlow(viewModel.bookingsUseCaseNew.getBooking(reference), 1)
            } else {
                LegacyBookingResultFlow(viewModel.bookingsUseCase.getBooking(reference), 1)
            }
            val loaded = FlowHelpers.flowOf(
                FlowHelpers.withDefaultDispatcher(bookings),
                BookingFlowLambda(null, viewModel, 5)
            )
            val onBackground = loaded.flowOn(Dispatchers.IO)
            TransformedFlow(
                TransformedFlow(onBackground, BookingSuspendLambda2(viewModel, null, 0)),
                ErrorHandlingSuspendLambda(2, viewModel, null, isRetry)
            ).collect(TravelCompanionActionHandler(viewModel, 0))
            // Returning here keeps variant 0 from also running the loading-state path below.
            return
        }
        viewModel.bookingUiState.value = LoadingUiState(viewModel.networkStateUseCase.isEnabled())
        TransformedFlow(
            FlowOps.distinct(
                FlowOps.flowOn(
                    viewModel.bookingsUtilUseCase.observe(),
                    Dispatchers.IO
                )
            ),
            ErrorScreenLambda(1, viewModel, null, isRetry)
        ).collect(BookingStep(viewModel, isRetry, 1))
    }
}
