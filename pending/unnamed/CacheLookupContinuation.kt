package unnamed

import com.velvizo.android.cache.domain.models.CacheException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Checks whether the request's key is cached and launches the cache readers, or reports a missing key.
 */
private suspend fun TaggedHolder5.cacheLookupContinuation(
    request: ApiRequestBody,
    scope: ProducerScope<Any>
) {
    // This list is shared by both launched readers.
    val forwardChanges = ArrayList<CacheDeltaRequest>()
    val cache = primary as DualTierCache
    val isContained = cache.isEntryValid(request.params)
    // Cache-first requests start the change reader only on a cache miss. Every other request
    // starts it unless it is CacheOnlyRequest.
    val shouldFetch = if (request is CacheFirstRequest) !isContained else request !is CacheOnlyRequest
    val shouldProcess = isContained || shouldFetch
    val hasData = isContained && request is RefreshingRequest
    // Shared between both launched readers
    val emitCached = Ref.BooleanRef()
    // Empty requests never emit the cached value, even when the key is present.
    emitCached.element = isContained && request !is NetworkOnlyRequest

    if (shouldProcess) {
        scope.launch { fetchRecords(request, emitCached, forwardChanges, scope) }
        if (shouldFetch) {
            scope.launch { observeChanges(request, hasData, emitCached, forwardChanges, scope) }
        }
    } else {
        // This is reached only for a CacheOnlyRequest whose key is not valid in the
        // cache.
        scope.send(CacheFailure(CacheException("Key ${request.params} not found in cache")))
    }
}
