package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * WishlistRepository.wrapRequest's flow block: emits [requestBody] once, as the ApiRequestBody the
 * caching fetchers read. With the cache allowed it is a RefreshingRequest (a valid cached answer is
 * served first, then the network's); otherwise a NetworkOnlyRequest. [completion] is the lowered
 * lambda's completion slot.
 */
class RequestLambda(
    val isCacheAllowed: Boolean,
    val requestBody: Any?,
    completion: Continuation<Any?>?,
    val kind: Int,
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val params = requestBody as Any
        collector.emit(if (isCacheAllowed) RefreshingRequest(params) else NetworkOnlyRequest(params))
    }
}
