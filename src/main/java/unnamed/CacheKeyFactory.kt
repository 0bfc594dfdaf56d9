package unnamed

/**
 * The cache key generator that NearbySearchLambda hands its CacheEntrySerializer ([kind] 1, the nearby search
 * response): a request's params, the nearby search's point, keyed by their hash, as the other caching fetchers
 * key their requests.
 */
class CacheKeyFactory(val kind: Int) : (Any?) -> Any? {
    override fun invoke(params: Any?): Any? = params.hashCode().toString()
}
