package unnamed

import kotlin.coroutines.Continuation

/**
 * The block of a request's flow (the flow { } builder: QueryFlow, ConversationEntriesFlow): emits
 * [request] once, for the use case's request step that the flow goes through (FlowOperators.transformFlow,
 * FlowHelpers.scopedFlow) to run. [kind] names the request: 2 the travel companion summary
 * (ReservationSharingSuspendLambda 1), 0 the items added to the cart and 16 the checkout session
 * (CartCheckoutSyncLambda).
 */
class RequestBlock(
    private val request: Any?,
    continuation: Continuation<*>?,
    val kind: Int,
) : suspend (ValueCollector) -> Unit {
    override suspend fun invoke(collector: ValueCollector) {
        collector.emit(request)
    }
}

/** The request blocks as their flows name them. */
typealias TravelCompanionSummaryQuery = RequestBlock
typealias CartRequestTask = RequestBlock
typealias CheckoutRequestTask = RequestBlock
