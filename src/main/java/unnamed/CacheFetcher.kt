package unnamed

import com.velvizo.android.cache.domain.models.CacheException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * The app's caching fetcher (createCachedNetworkFetcher builds it): one backend call
 * ([networkFetcher]) in front of a two-tier [cache]. Answers that [shouldCacheResponse] accepts
 * are kept under the request's params; cache reads and writes run on [dispatcher].
 */
class CacheFetcher(
    val cache: DualTierCache,
    val networkFetcher: FlowSource2,
    val shouldCacheResponse: (Any?) -> Boolean,
    val dispatcher: CoroutineDispatcher,
)

/**
 * Serves [request] through [fetcher]. A valid cache entry is emitted first (CacheSuccess) unless
 * the request is network-only. Cache-first requests ask the network only on a miss, cache-only
 * requests never; the others always do. Each network answer is emitted (NetworkSuccess) and, when
 * the fetcher accepts it, cached; a network failure ends the flow with a NetworkError2. A
 * cache-only request with no valid entry gets a CacheFailure.
 */
fun fetchFlow(fetcher: CacheFetcher, request: ApiRequestBody): Flow<CachingResult<Any?>> = flow {
    val key = request.params
    val cache = fetcher.cache
    val isCached = withContext(fetcher.dispatcher) { cache.isEntryValid(key) }
    val shouldFetch = if (request is CacheFirstRequest) !isCached else request !is CacheOnlyRequest
    if (isCached && request !is NetworkOnlyRequest) {
        val entry = withContext(fetcher.dispatcher) { cache.getEntry(key) }
        if (entry != null) emit(CacheSuccess<Any?>(entry.payload))
    }
    if (shouldFetch) {
        val answers = fetcher.networkFetcher.getFlow().map { response ->
            if (response != null && fetcher.shouldCacheResponse(response)) {
                withContext(fetcher.dispatcher) { cache.put(key, response) }
            }
            NetworkSuccess<Any?>(response) as CachingResult<Any?>
        }
        emitAll(answers.catch { emit(NetworkError2(it)) })
    } else if (!isCached) {
        emit(CacheFailure(CacheException("Key $key not found in cache")))
    }
}

/** Which network answers a caching fetcher keeps: every answer that carries a value. */
class ResponseCachePredicate(val kind: Int) : (Any?) -> Boolean {
    override fun invoke(response: Any?): Boolean = response != null
}
