package unnamed

import kotlinx.serialization.KSerializer

/**
 * createCachedNetworkFetcher for the callers that name the response and request types
 * (ProductDetailsProvider): the backend call is built by [networkFetcher] when the fetcher is made.
 */
@Suppress("UNUSED_TYPE_PARAMETER")
fun <R, Q> CachedFetcherFactory.getTtdCachingFetcher(
    cacheEntrySerializer: CacheEntrySerializer,
    cacheRules: CacheRules,
    networkFetcher: () -> FlowSource2,
): CacheFetcher = createCachedNetworkFetcher(this, cacheEntrySerializer, cacheRules, networkFetcher())

/**
 * The cache entry description for responses of this serializer under [cacheNameSpace]; a request
 * data class is keyed by its hash, as MultiCaseFunction2 keys the booking requests.
 */
fun KSerializer<*>.cacheEntrySerializer(cacheNameSpace: String): CacheEntrySerializer =
    CacheEntrySerializer({ request -> request.hashCode().toString() }, this, cacheNameSpace)
