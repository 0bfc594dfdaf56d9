/*
 * Caches CloseableEntry values by key in an LruCache built with 25. A miss opens the entry through
 * owner.source, and each removed entry is closed before the base entryRemoved runs.
 */
package unnamed

internal class CloseableEntryCache(
    private val owner: CacheOwner,
) : LruCache<String, CloseableEntry>(25) {

    override fun create(key: String): CloseableEntry? {
        return owner.source.open(key)
    }

    override fun entryRemoved(
        evicted: Boolean,
        key: String,
        oldValue: CloseableEntry,
        newValue: CloseableEntry?,
    ) {
        oldValue.close()
        super.entryRemoved(evicted, key, oldValue, newValue)
    }
}
