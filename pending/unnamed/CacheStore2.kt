/*
 * Keeps one of three setups chosen at construction. In the size-bounded setup it stores entries in
 * a LinkedHashMap-backed cache and sends values too large for it to a secondary cache. The (limit,
 * payload) constructor builds that setup: state becomes a BoundedLruCache sized by limit, and
 * payload is the overflow cache that put casts back. The int constructor fills state with a frame
 * type or an AtomicBoolean instead, and getInstance lazily builds one shared object of that kind.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean

class PriceDropsCache {
    @JvmField val state: Any?
    @JvmField val limit: Long
    @JvmField var payload: Any? = null

    constructor(variant: Int) {
        when (variant) {
            2 -> {
                val connectionPayload = ConnectionPayload(1, null, 2)
                val frameType = FrameType.Text
                limit = 10_000L
                payload = connectionPayload
                state = frameType
            }
            3 -> {
                val connectionPayload = ConnectionPayload(1, null, 3)
                val frameType = WebSocketFrameType.Text
                limit = 10_000L
                payload = connectionPayload
                state = frameType
            }
            else -> {
                state = AtomicBoolean(false)
                // Only an explicit true for the flag picks 600,000; false or an absent entry gives
                // 10,000.
                limit = if (FeatureFlagRegistry.flags[SdkFeature.ADVANCED_SIGNALS_COLLECTION] == true
                ) LONG_TTL_MILLIS else SHORT_TTL_MILLIS
            }
        }
    }

    constructor(limit: Long, payload: WeakEntryCache) {
        this.limit = limit
        this.payload = payload
        state = BoundedLruCache(this, limit)
    }

    companion object {
        private const val SHORT_TTL_MILLIS = 10_000L
        private const val LONG_TTL_MILLIS = 600_000L

        @Volatile
        @JvmField
        var instance: PriceDropsCache? = null

        @JvmStatic
        fun getInstance(): PriceDropsCache {
            // The volatile field is read without the lock and again inside it, so concurrent first
            // calls build one instance, always through the int constructor's default branch.
            return instance ?: synchronized(PriceDropsCache::class.java) {
                instance ?: PriceDropsCache(0).also { instance = it }
            }
        }
    }

    fun put(key: MemoryCacheKey, value: CachedImage, extras: Map<*, *>, size: Long) {
        // Throws ClassCastException unless this object came from the (limit, payload) constructor.
        val cache = state as BoundedLruCache
        val maxSize = cache.maxSize
        val entries: MutableMap<Any?, Any?> = cache.map as LinkedHashMap<Any?, Any?>
        // A value whose size equals maxSize still goes into this cache; only larger ones overflow.
        if (size <= maxSize) {
            val entry = CacheEntry(value, extras, size)
            val previous = entries.put(key, entry)
            val currentSize = cache.size()
            // Adds the new entry's size first; if a key was replaced, it then subtracts the old
            // entry's size and reports the swap before trimming to maxSize.
            cache.currentSize = cache.sizeOf(key, entry) + currentSize
            if (previous != null) {
                cache.currentSize = cache.size() - cache.sizeOf(key, previous)
                cache.onEntryRemoved(key, previous, entry)
            }
            cache.trimToSize(cache.maxSize)
            return
        }
        // Too large for this cache: drop any existing entry and hand the value to the secondary cache.
        val removed = entries.remove(key)
        if (removed != null) {
            cache.currentSize = cache.size() - cache.sizeOf(key, removed)
            cache.onEntryRemoved(key, removed, null)
        }
        (payload as WeakEntryCache).set(key, value, extras, size)
    }
}
