package unnamed

import coil.memory.MemoryCache

internal class ImageMemoryCache(
    size: Int,
    private val owner: StrongImageCache,
) : LruCache<MemoryCache.Key, CacheEntry>(size) {

    override fun entryRemoved(
        evicted: Boolean,
        key: MemoryCache.Key,
        oldValue: CacheEntry,
        newValue: CacheEntry?,
    ) {
        // Every removal, whether an eviction or a replacement, hands the old bitmap to the owner's
        // weak cache.
        owner.weakMemoryCache.set(key, oldValue.bitmap, oldValue.extras, oldValue.size)
    }

    /**
     * Capacity is counted in each entry's own size, not in number of entries.
     */
    override fun sizeOf(key: MemoryCache.Key, value: CacheEntry): Int = value.size
}
