package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The catch action of the contact URL's flow (NativeConversationCoroutine kind 0, [kind] 0, the one its callers
 * name): the failure is logged under the view model's tag and the screen stays as it is.
 */
class DepartureDetailsErrorHandler(
    private val owner: BookingDepartureDetailsViewModel,
    private val completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        logThrowableError("BookingDepartureDetailsViewModel", error)
    }
}
