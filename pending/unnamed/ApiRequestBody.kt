package unnamed

/**
 * A request to one of the app's caching fetchers (fetchFlow): the operation's [params], which are
 * also the key of its cache entry, and, by subclass, how the cache and the network serve it.
 */
sealed class ApiRequestBody(val params: Any) {
    override fun toString(): String = "${javaClass.simpleName}(params=$params)"
}

/** Serves a valid cache entry, and asks the network only when there is none. */
class CacheFirstRequest(params: Any) : ApiRequestBody(params)

/** Serves the cache alone: with no valid entry the result is a CacheFailure. */
class CacheOnlyRequest(params: Any) : ApiRequestBody(params)

/** Serves a valid cache entry first, then asks the network and serves its answer too. */
class RefreshingRequest(params: Any) : ApiRequestBody(params)

/** Asks the network; a cached entry is not served, but the answer is cached. */
class NetworkOnlyRequest(params: Any) : ApiRequestBody(params)
