package unnamed

import com.velvizo.android.viatorql.dtos.cart.RemoveCartItemsRequest

/**
 * The cache key generator that the caching fetchers name MapperFactory (CacheEntrySerializer's
 * cacheKeyGenerator): kind 27 keys a cart item removal (CartRequestLambda) by its hash, as the cart
 * query (FetchMapper 13) and the cart transfer (LambdaDispatcher 6) are keyed; the other key kinds
 * (9, the recent bookings request) key their request the same way. Kinds 11, 15 and 18 (a retry
 * config, query notifiers) are other roles under the same R8 name and are not written here.
 */
class MapperFactory(val kind: Int) : (Any?) -> Any? {
    override fun invoke(request: Any?): Any? = when (kind) {
        27 -> (request as RemoveCartItemsRequest).hashCode().toString()
        else -> request.hashCode().toString()
    }
}
