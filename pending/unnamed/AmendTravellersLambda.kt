/*
 * A suspend lambda that runs one of two steps of the traveller amendment flow, chosen by caseId.
 * For caseId 0 it builds an AmendBookingTravellersRequest from the view model's confirm-change
 * data and the quotation in params, runs it through a flow pipeline with dispatching, reset-state
 * and error-handling stages, and collects the results into an EventCollector. For any other caseId
 * it sends a ShowConfirmation event on the view model's event channel. Each branch is a two-state
 * machine driven by label and suspends at most once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.booking.ui.mmbconfirmchange.data.MmbConfirmChangeData
import com.velvizo.android.viatorql.dtos.booking.AmendBookingQuotation
import com.velvizo.android.viatorql.dtos.booking.AmendBookingTravellersRequest
import kotlin.Result
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class AmendTravellersLambda(
    val viewModel: MmbConfirmChangeViewModel,
    val params: LoadedState23?,
    completion: Continuation<Any?>?,
    val caseId: Int
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * Resume state: 0 before the first run, 1 after the single suspension point; any other value
     * makes invokeSuspend throw IllegalStateException.
     */
    var label: Int = 0
    /**
     * Returns a fresh instance with the same view model, params and caseId bound to the new
     * completion, so every start begins at label 0 instead of reusing this object's state.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return AmendTravellersLambda(this.viewModel, this.params, completion as Continuation<Any?>, this.caseId) as Continuation<Unit>
    }
    /**
     * Starts the lambda for a scope by creating a new instance and running it with Unit as the
     * initial result.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        return (create(scope, continuation) as AmendTravellersLambda).invokeSuspend(Unit)
    }
    public override fun invokeSuspend(result: Any?): Any? {
        when (caseId) {
            0 -> {
                val coroutineSuspended: Any? = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        // On first entry a failed result is rethrown before any work starts.
                        if (result is Result.Failure) {
                            throw result.exception
                        } else {
                            val useCase: BookingTravellersUseCase = viewModel.bookingTravellersUseCase
                            val confirmChangeData: MmbConfirmChangeData = viewModel.confirmChangeData
                            // params must be non-null in this branch; a null value throws
                            // NullPointerException before the request is built.
                            val quotation: AmendBookingQuotation = params!!.quotation
                            // The request carries the booking id, the changed, added and removed
                            // traveller lists and the quotation, so one call submits the whole
                            // traveller change.
                            var request = AmendBookingTravellersRequest(
                                confirmChangeData.bookingSummary.bookingId,
                                confirmChangeData.mmbConfirmChangeType.changedTravellers,
                                confirmChangeData.mmbConfirmChangeType.addedTravellers,
                                confirmChangeData.mmbConfirmChangeType.removedTravellers,
                                quotation
                            )
                            var fetchAction = ActionSuspendLambda5(useCase, request, null, 18)
                            var scopedFlow = FlowHelpers.scopedFlow(ConnectionFactory(fetchAction), AmendBookingFetchLambda(2, useCase))
                            var requestFlow = BookingRequest2(scopedFlow, 5)
                            var dispatchers = Dispatchers.Default
                            var dispatchedFlow = FlowOps.flowOn(requestFlow, DefaultDispatcher.instance)
                            var resetState = ResetStateLambda(viewModel, params, null, 1)
                            // The reset-state stage wraps the dispatched flow and the error
                            // handler then wraps that, so the error handler is the outermost stage
                            // the collector sees.
                            var withReset = FlowOperator2(dispatchedFlow, resetState)
                            var errorHandler = ErrorHandlerLambda4(viewModel, null, 1)
                            var withErrorHandler = FlowOperator2(withReset, errorHandler)
                            var collector = EventCollector(viewModel, 1)
                            // label becomes 1 before collecting, so a resumption after suspension
                            // lands in the completion branch instead of rebuilding the pipeline.
                            label = 1
                            // If collection suspends, COROUTINE_SUSPENDED goes back to the caller
                            // and this object is resumed later with the outcome; otherwise it
                            // falls through to return Unit.
                            if (withErrorHandler.execute(collector, this as Continuation<Any?>) === coroutineSuspended) {
                                return coroutineSuspended
                            }

                        }
                    }
                    // Resumed after the suspension: a failure is rethrown, success ends the lambda
                    // with Unit.
                    1 -> {
                        if (result is Result.Failure) {
                            throw (result as Result.Failure).exception
                        }
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                return Unit
            }
            else -> {
                val coroutineSuspended: Any? = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        if (result is Result.Failure) {
                            throw result.exception
                        } else {
                            var eventChannel = viewModel.eventChannel
                            // Unlike the first branch, a null params is tolerated here: null
                            // quotation and user are passed to buildAmendmentConfirmationData.
                            var confirmation: ShowConfirmation = ShowConfirmation(
                                MmbConfirmChangeViewModel.buildAmendmentConfirmationData(
                                    viewModel,
                                    viewModel.confirmChangeData,
                                    params?.quotation,
                                    params?.user
                                )
                            )
                            // Same pattern as the first branch: label 1 is set first so a
                            // suspended send resumes into the completion branch.
                            label = 1
                            if (eventChannel.send(confirmation, this) === coroutineSuspended) {
                                return coroutineSuspended
                            }

                        }
                    }
                    1 -> {
                        if (result is Result.Failure) {
                            throw result.exception
                        }
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                return Unit
            }
        }
    }
}
