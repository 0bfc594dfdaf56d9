/*
 * Runs the amend-booking use case with a request built from the current booking id, the change's
 * booking input and the quotation, and feeds every emitted result to the view model.
 */
package unnamed

import com.velvizo.android.booking.ui.mmbconfirmchange.data.MmbConfirmChangeType
import com.velvizo.android.viatorql.dtos.booking.AmendBookingQuotation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

// Sends the amend booking request and passes its results to the view model
public class AmendBookingLambda(
    private val viewModel: MmbConfirmChangeViewModel,
    private val quotation: AmendBookingQuotation,
    private val change: MmbConfirmChangeType.ActivityChange,
    private val onDone: LoadedState23,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The empty collect is what drives the flow, so this suspends until the flow ends. flowOn
     * moves only the use-case work onto io, so each result updates the activity and then resets
     * state in the caller's context.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.bookingTravellersUseCase.executeAmendBookingAction(
            AmendBookingRequest(
                viewModel.confirmChangeData.bookingSummary.bookingId,
                change.bookingChangeInput,
                quotation
            )
        )
            .flowOn(viewModel.dispatchers.io)
            .onEach { bookingResourceResult ->
                viewModel.updateActivityUseCase(bookingResourceResult.toBookingResourceResultReceived(onDone))
            }
            .onEach { viewModel.resetState() }
            .collect { }
    }
}
