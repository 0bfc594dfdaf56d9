package unnamed

import androidx.core.provider.RequestExecutor
import kotlinx.coroutines.flow.Flow

/**
 * Accepts a request for booking travellers details and dispatches it, returning a
 * [SuspendExecutor] result.
 */
class BookingTravellersRequestService(
    val networkProviderFactory: BookingUrlsUseCase,
) {

    /**
     * Sends a booking travellers detail request.
     *
     * @param request A booking travellers detail request.
     */
    fun sendRequest(request: ApiRequestBody): Flow<CachingResult<Any?>> {
        val factory = networkProviderFactory
        // Both this cast and the client cast below throw ClassCastException if the factory holds
        // other types.
        val executor = factory.executor as RequestExecutor
        val cacheKeyMapper = CacheKeyMapper(17)
        val responseSerializer = BookingTravellersDetailResponse.serializer()
        // Responses are cached in serialized form under this fixed name, using the response type's
        // serializer.
        val cache = CacheEntrySerializer(
            cacheKeyMapper,
            responseSerializer,
            "com.velvizo.android.booking.travellers.detail.response"
        )
        val fetchOptions = FetchOptions(2, null, 1)
        val cacheMode = CacheMode.DEFAULT
        val cachePolicy = CacheRules(cacheMode, fetchOptions)
        val client = factory.client as GraphQlClient
        // request.params must be a BookingTravellersDetailRequest, or this cast throws.
        val data = request.params as BookingTravellersDetailRequest
        // A new cache, policy and fetcher are built on every call.
        val networkProvider = createCachedNetworkFetcher(
            executor,
            cache,
            cachePolicy,
            BookingTravellersUseCase(client, data)
        )
        return fetchFlow(networkProvider, request)
    }
}
