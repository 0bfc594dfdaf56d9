/*
 * Decides from two facts whether to stream cached data, fetch fresh data, both, or neither:
 * whether the cache store already holds the request's params, and which request subtype was
 * passed. Reading the cache is done by a SubscriptionBlock and fetching by a RefreshBlock. Both
 * are launched on the given scope and share the emitCached flag, the pages list and the producer.
 * When neither can run, a single CacheFailure is sent instead.
 */
package unnamed

import com.velvizo.android.cache.domain.models.CacheException

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CacheFetchLambda(val featureSession: TaggedHolder5,
                       val request: ApiRequestBody) : suspend (CoroutineHost) -> Unit {
    override suspend fun invoke(scope: CoroutineHost) {
        val producer = scope as ProducerHost
        val pages = ArrayList<Any?>()
        val cacheStore = featureSession.store as CacheStore
        val isCached = cacheStore.contains(request.params) as Boolean
        val cacheFirst = request is CacheFirstRequest
        // A cache-first request fetches only on a miss, and any other request fetches unless it is
        // cache-only. For example, a CacheOnlyRequest with no cached entry gives shouldFetch false
        // and shouldLaunch false, so the failure branch runs.
        val shouldFetch = if (cacheFirst) !isCached else request !is CacheOnlyRequest
        val shouldLaunch = isCached || shouldFetch
        val refreshCached = isCached && request is RefreshingRequest
        val emitCached = Ref.BooleanRef()
        emitCached.element = isCached && request !is NetworkOnlyRequest
        if (shouldLaunch) {
            scope.launch(block = SubscriptionBlock(featureSession, request, emitCached, pages, producer, null) as suspend CoroutineScope.() -> Unit)
            if (shouldFetch) {
                scope.launch(block = RefreshBlock(featureSession, request, refreshCached, emitCached, pages, producer, null) as suspend CoroutineScope.() -> Unit)
            }
        } else {
            producer.send(
                CacheFailure(CacheException("Key ${request.params} not found in cache"))
            )
        }
    }
}
