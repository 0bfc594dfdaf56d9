/*
 * Builds flows of nearby search results through one suspend lambda class whose selector picks the
 * branch. The location branch turns a LatLng into a GeoPoint, wraps a one-item NearbyRequest flow
 * with a selector-0 lambda in scopedFlow, and maps the result. The request branch builds a cache
 * descriptor and policy around a network fetch for the request's point, then returns fetchFlow's
 * result. Each call goes from invoke to create, which copies the argument into a new instance's
 * value, and then to invokeSuspend, which reads it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import com.velvizo.android.common.maps.LatLng
import com.velvizo.android.viatorql.dtos.nearby.NearbyResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Suspend lambda shared by two call sites: selector 0 fetches cached nearby results
 * for a request, any other selector turns a location into a flow of nearby results.
 */
class NearbySearchLambda(
    val repository: DispatchHolder,
    completion: Continuation<Any?>?,
    val selector: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Holds the argument captured by create: an ApiRequestBody for selector 0 and a LatLng
     * otherwise. It stays null until create sets it.
     */
    var value: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The branches differ only in the selector they pass on, so a copy keeps this instance's
        // branch, and any nonzero selector becomes 1.
        return when (selector) {
            0 -> {
                val request = NearbySearchLambda(repository, completion as Continuation<Any?>, 0)
                request.value = value
                request
            }
            else -> {
                val request = NearbySearchLambda(repository, completion as Continuation<Any?>, 1)
                request.value = value
                request
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (selector) {
            // Each call runs on a fresh copy made by create, so this instance's own value is never
            // overwritten.
            0 -> (create(p1 as ApiRequestBody, p2 as Continuation<*>) as NearbySearchLambda)
                .invokeSuspend(Result.success(Unit))
            else -> (create(p1 as LatLng, p2 as Continuation<*>) as NearbySearchLambda)
                .invokeSuspend(Result.success(Unit))
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val currentValue = value
        return when (selector) {
            0 -> {
                // Rethrows if the coroutine was resumed with a failure, before any work starts.
                result.getOrThrow()
                val request = currentValue as ApiRequestBody
                val searchRepository = repository.secondary as NearbySearchRepository
                val service = searchRepository.service as SubscriptionQuery
                val providerFactory = service.fetcherFactory
                val keyFactory = CacheKeyFactory(1)
                val serializer = NearbyResponse.serializer()
                val descriptor = CacheEntrySerializer(keyFactory, serializer, "com.velvizo.android.search.nearby.response")
                val duration = CacheDuration(2, null, 1)
                val mode = DefaultThreadPolicy.DEFAULT
                val policy = CacheRules(mode, duration)
                val apiClient = service.apolloService
                // The request's params must be a GeoPoint, or this cast throws ClassCastException.
                val point = request.params as GeoPoint
                val nearbyFetchFunction = NearbyFetchFunction(apiClient, point, 0)
                val cachingFetcher = createCachedNetworkFetcher(providerFactory, descriptor, policy, nearbyFetchFunction)
                fetchFlow(cachingFetcher, request)
            }
            else -> {
                result.getOrThrow()
                val latLng = currentValue as LatLng
                val point = GeoPoint(
                    latLng.latitude,
                    latLng.longitude
                )
                val nearbyRequest = NearbyRequest(point)
                // Pairs the one-item request flow with a selector-0 lambda, which holds the
                // cached-fetch branch above.
                val flow = scopedFlow(SingleValueFlow(nearbyRequest), NearbySearchLambda(repository, null, 0))
                MappedFlow(flow, 21)
            }
        }
    }
}
