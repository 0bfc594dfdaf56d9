package unnamed

import kotlinx.serialization.KSerializer
/**
 * Bundles the request-to-key function, serializer and namespace for cache entries.
 */
data class CacheEntrySerializer(
    val cacheKeyGenerator: (Any?) -> Any?,
    val kSerializer: KSerializer<*>,
    val cacheNameSpace: String
)
