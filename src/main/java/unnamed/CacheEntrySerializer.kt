package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonElement
/**
 * Bundles the JSON-to-key function, serializer and namespace for cache entries.
 */
data class CacheEntrySerializer(
    val cacheKeyGenerator: (json: JsonElement) -> Any?,
    val kSerializer: KSerializer<*>,
    val cacheNameSpace: String
)
