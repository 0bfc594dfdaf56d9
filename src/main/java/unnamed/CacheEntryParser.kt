package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

/**
 * Turns a cached value into the JSON text the cache stores and back, with the serializer that a
 * CacheEntrySerializer names for its namespace.
 */
class CacheEntryParser(private val serializer: KSerializer<*>) {

    /** The value as JSON, or null when the serializer cannot write it. */
    @Suppress("UNCHECKED_CAST")
    fun serializeToJson(value: Any): String? =
        try {
            Json.encodeToString(serializer as KSerializer<Any>, value)
        } catch (e: SerializationException) {
            null
        }

    /** The value read back from [content]; throws when the stored JSON no longer fits the DTO. */
    fun parseCacheEntry(content: String): Any? = Json.decodeFromString(serializer, content)
}

/**
 * A disk row as a cache result: its value parsed, with its timestamps. A row that no longer
 * parses is logged and gives null.
 */
internal fun PaddingModifiers.toCacheResult(entity: DiskCacheEntry2, parser: CacheEntryParser): Expirable? =
    try {
        parser.parseCacheEntry(entity.value)?.let { DiskCache(it, entity.lastUpdatedTimeMs, entity.lifeTimeMs) }
    } catch (exc: Exception) {
        logError("Dto definition changed since its saved to disk", "DiskCacheEntry.toCacheResult", exc)
        null
    }
