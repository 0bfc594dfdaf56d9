/*
 * Runs one suspend action for an MmbHubViewModel, chosen by kind when invoked: emitting a credits
 * event, collecting booked credit, network state or booking URLs into a BookingUpdateCollector, or
 * emitting contact and conversation events. The step keeps only the owner and the kind. Every
 * branch reads the owner's use cases, dispatchers and channels at call time, and the invoke
 * argument is never used.
 */
package unnamed

import com.velvizo.android.booking.ui.common.data.MmbData
import kotlin.coroutines.Continuation

public class CoroutineStep(
    val owner: MmbHubViewModel,
    val kind: Int,
) : suspend (Any?) -> Any? {

    /** The form MmbBookingActions and ErrorHandlingLambda4 call, with a completion that the step does not keep. */
    constructor(owner: MmbHubViewModel, completion: Continuation<*>?, kind: Int) : this(owner, kind)

    /**
     * Suspends until the chosen branch finishes, then returns Unit; the collecting branches stay
     * suspended for as long as their flow runs.
     */
    override suspend fun invoke(scope: Any?): Any? {
        when (kind) {
            0 -> owner.actionChannel.emit(CreditsShowEvent)
            1 -> {
                // Booked credit for the owner's bookingId runs on the background dispatcher. A
                // kind 0 step (the branch that emits CreditsShowEvent) and then
                // ErrorHandlingLambda4 with 12 are layered over it before the collector with
                // fieldId 1 takes the values.
                val credits = FlowOps.flowOn(
                    owner.bookedCreditUseCase.bookedCredit(owner.bookingId),
                    owner.dispatchersProvider.background
                )
                val onStart = CoroutineStep(owner = owner, kind = 0)
                val withStart = FlowOperator2(credits.asSuspendExecutor(), onStart as Function2<*, *, *>)
                val onError = ErrorHandlingLambda4(owner, null, 12)
                val withErrors = FlowOperator2(withStart, onError as Function3<*, *, *, *>)
                val collector = BookingUpdateCollector(
                    viewModel = owner,
                    fieldId = 1
                )
                withErrors.execute(collector)
            }
            2 -> {
                val networkState = owner.networkStateUseCase.observe()
                val collector = BookingUpdateCollector(
                    viewModel = owner,
                    fieldId = 2
                )
                // collect returns only when the network flow completes, so reaching the throw
                // means updates stopped; this branch never returns normally.
                networkState.collect(collector)
                throw IllegalStateException("network state updates ended")
            }
            3 -> {
                // When the UI state is not a BookingScreenState2, nothing is emitted and the step
                // ends with Unit.
                val state = owner.uiState.value as? BookingScreenState2 ?: return Unit
                val mmbData: MmbData = state.content
                val events = owner.eventChannel
                val openOptions = OpenContactCsOptions(
                    bookingId = mmbData.booking.id,
                    itineraryId = mmbData.booking.itineraryId,
                    bookingStatusAnalyticsName = toLowerCaseName(mmbData.booking.status),
                    productId = mmbData.booking.productCode
                )
                events.emit(openOptions)
            }
            4 -> {
                val assignments = owner.assignmentsUseCase
                val bookingId = owner.bookingId
                // With the NativeConversation flag on, a ConversationKey is emitted; otherwise
                // booking URLs load on the background dispatcher and are collected with fieldId 3,
                // with ErrorLogSuspendLambda2 as the error stage.
                if (hasKey(
                        featureFlag = FeatureFlag.NativeConversation,
                        delegatingHelper = assignments
                    )
                ) {
                    val events = owner.eventChannel
                    val conversationKey = ConversationKey(
                        bookingId = bookingId
                    )
                    events.emit(conversationKey)
                } else {
                    val urls = owner.bookingUrlsUseCase.load(bookingId)
                    val urlsFlow = FlowOps.flowOn(urls, owner.dispatchersProvider.background)
                    val onError = ErrorLogSuspendLambda2(3, null, 29)
                    val withErrors = FlowOperator2(urlsFlow.asSuspendExecutor(), onError)
                    val collector = BookingUpdateCollector(
                        viewModel = owner,
                        fieldId = 3
                    )
                    withErrors.execute(collector)
                }
            }
            5 -> owner.actionChannel.emit(CreditsErrorEvent)
            else -> owner.actionChannel.emit(CreditsNavigateEvent)
        }
        return Unit
    }
}
