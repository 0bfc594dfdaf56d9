package unnamed

/**
 * The process-wide in-memory store of cached results (ServiceModule's binding id 7): at most
 * [maxSize] entries by cache key, the least recently used one dropped first. Callers lock
 * [entries] around each read and write. [instance] holds the one instance, created under [lock].
 */
class MemoryCache(val maxSize: Int) {
    val entries: MutableMap<String, MemoryCacheEntry> =
        object : LinkedHashMap<String, MemoryCacheEntry>(16, 0.75f, true) {
            override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, MemoryCacheEntry>?): Boolean =
                size > maxSize
        }

    companion object {
        @JvmField
        val lock = Any()

        @Volatile
        @JvmField
        var instance: MemoryCache? = null
    }

    /** Drops every cached result (LoginEventRegistry on logout), under the entries' lock. */
    fun clearCache() {
        synchronized(entries) { entries.clear() }
    }
}
