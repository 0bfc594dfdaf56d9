package unnamed

import com.velvizo.android.viatorql.dtos.media.PhotosResponse
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow

class PhotosFetcher(
    val networkProviderFactory: ServiceBundle,
) {

    fun loadPhotos(request: ApiRequestBody): Flow<CachingResult<Any?>> {
        val factory = networkProviderFactory
        val cacheStore = factory.networkProviderFactory
        // Responses are stored with PhotosResponse.serializer() under this fixed key.
        val cacheConfig = CacheEntrySerializer(
            ServiceLambda(factory, 12),
            PhotosResponse.serializer(),
            "com.velvizo.android.media.photos.response",
        )
        val timeProvider = factory.timeProvider
        // The request body must be a PhotosRequest, or the cast throws ClassCastException before
        // anything is fetched.
        return fetchFlow(
            createCachedNetworkFetcher(
                cacheStore,
                cacheConfig,
                // Cached photos stay valid for 182 days unless the entry reports itself expired.
                CacheRules(TimeSpan(182L, TimeUnit.DAYS), NegatedCheckLambda(timeProvider, null, 1)),
                PhotosFetcher2(factory.apolloService, request.params as PhotosRequest),
            ),
            request,
        )
    }
}
