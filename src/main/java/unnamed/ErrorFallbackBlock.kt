package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * The booking-details load's error handler (SharedComponent.getBookingDetails catches its block flow
 * with it): an exception of the load goes on as a failed result, NetworkError2, like the fetch's own
 * network failures, so the booking screens get it as the load's throwable. [owner] is the hub, [kind]
 * the tag it is built with (1); the completion slot is the lambda's, always null there.
 * chosen: not shown in the code (the failure is passed on as a NetworkError2, not logged)
 */
class ErrorFallbackBlock(
    private val owner: Any?,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        collector.emit(NetworkError2(error))
    }
}
