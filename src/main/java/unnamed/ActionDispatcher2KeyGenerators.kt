package unnamed

/**
 * The cache key generators that the caching fetchers name ActionDispatcher2 with a kind alone (a CacheEntrySerializer's
 * cacheKeyGenerator; ActionDispatcher2's own form takes a target and is a Function0). Kind 2 keys a free-text search
 * (BackoffPolicy2.searchFreeText) by its SearchRequest's hash, as TtdCachingFetcher keys a request data class.
 * chosen: not shown in the code.
 */
fun ActionDispatcher2(kind: Int): (Any?) -> Any? = when (kind) {
    2 -> { request -> (request as SearchRequest).hashCode().toString() }
    else -> error("ActionDispatcher2 has no key generator of kind $kind")
}
