/*
 * Cancels the booking held by a CancellationSummaryViewModel and reacts to the outcome.
 * cancelBooking runs the use case's cancel flow on the io dispatcher, wraps it with an
 * ErrorScreenLambda and hands its values to a BookingStep. handleResult either sends a
 * BookingCancelledEvent or logs the failure and shows a cancellation error.
 */
package unnamed

import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.mobile.android.R
import kotlin.text.trimIndent

class CancelBookingLambda(
    private val viewModel: CancellationSummaryViewModel,
    private val succeeded: Boolean
) {
    suspend fun cancelBooking() {
        // The state is set before the flow is built, so it reads CancellingState for the whole
        // request.
        viewModel.stateFlow.value = CancellingState

        val cancelFlow = viewModel.cancelBookingUseCase.cancel(viewModel.bookingReference)
        val dispatcher = flowOn(cancelFlow, viewModel.dispatchers.io)
        val errorHandler = ErrorScreenLambda(6, viewModel, null, succeeded)
        val catchingFlow = FlowOperator2(dispatcher, errorHandler)
        val collector = BookingStep(viewModel, succeeded, 3)
        catchingFlow.execute(collector)
    }

    suspend fun handleResult() {
        if (succeeded) {
            val args = viewModel.args
            viewModel.eventChannel.send(
                BookingCancelledEvent(
                    viewModel.bookingReference,
                    args.booking.bookerEmail,
                    args.booking.bookingStatus
                )
            )
        } else {
            logError(
                """
                        Cancel booking returned success=false.
                        bookingReference: ${viewModel.bookingReference}""".trimIndent(),
                "CancellationSummaryViewModel",
                null
            )
            // On success=false the pending flag is cleared first, and then a CancellationError
            // with the title and text resources is applied.
            viewModel.updateBookingPending(false)
            viewModel.applyAction(
                CancellationError(
                    UiText.StringResource(R.string.velvizo_native_bookings_cancellation_error_title),
                    UiText.StringResource(R.string.velvizo_native_bookings_cancellation_error_text),
                    false
                )
            )
        }
    }
}
