// Library copy of Coil 3's RealStrongMemoryCache LruCache (entry size as the cost, evicted bitmaps handed to the weak memory cache); nothing in the app names it, out of the build: the build uses the library itself.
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

internal class ClosingLruCache(
    private val owner: CacheOwner,
) : LruCache<String, CloseableEntry>(25) {

    /**
     * Holds at most 25 entries. A missing key is opened through the owner's source on first get.
     */
    override fun create(key: String): CloseableEntry? {
        return owner.source.open(key)
    }

    override fun entryRemoved(
        evicted: Boolean,
        key: String,
        oldValue: CloseableEntry,
        newValue: CloseableEntry?,
    ) {
        // Close runs on replacement and explicit removal too, not only on eviction.
        oldValue.close()
        super.entryRemoved(evicted, key, oldValue, newValue)
    }
}
