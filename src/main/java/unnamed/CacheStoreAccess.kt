/*
 * Reads and removes cached entries for one namespace, backed by either a CompressedCacheEntryDao
 * or a MemoryCache, depending on which constructor ran. mode records that choice, and the dao and
 * memoryCache getters cast store to match it. Every lookup turns the dto into a key with
 * buildCacheKey. resolveSuspending returns an Expirable for a key, and in memory mode a missing or
 * unparsable entry leads to write, which removes that key in either mode.
 * loadAllCacheResultsSorted lists the namespace's entries, leaving out and deleting any that do
 * not convert.
 */
package unnamed


class CacheStoreAccess : CacheStore {
    // 0: entries live in the DAO, 1: entries live in the in-memory cache
    private val mode: Int
    /**
     * Holds either the MemoryCache or the CompressedCacheEntryDao. The dao and memoryCache getters
     * cast it without checking mode, so each must only be read in its matching mode or the cast
     * throws ClassCastException.
     */
    val store: Any
    val cacheEntryParser: CacheEntryParser
    val cachePolicy: PackedValue
    private val timeProvider: NavEntryFactory

    constructor(
        memoryCache: MemoryCache,
        cacheEntryParser: CacheEntryParser,
        cacheNameSpace: String,
        cachePolicy: PackedValue,
        timeProvider: NavEntryFactory,
        cacheKeyGenerator: Function1<Any?, String>
    ) : super(cacheNameSpace, cacheKeyGenerator) {
        val m = 1
        this.mode = `m`
        this.store = memoryCache
        this.cacheEntryParser = cacheEntryParser
        this.cachePolicy = cachePolicy
        this.timeProvider = timeProvider
    }

    private val dao: CompressedCacheEntryDao
        get() {
            return this.store as CompressedCacheEntryDao
        }

    private val memoryCache: MemoryCache
        get() {
            return this.store as MemoryCache
        }
    constructor(
        cacheEntryDao: CompressedCacheEntryDao, cacheEntryParser: CacheEntryParser, cacheNameSpace: String, cachePolicy: PackedValue, timeProvider: NavEntryFactory, cacheKeyGenerator: Function1<Any?, String>
    ) : super(cacheNameSpace, cacheKeyGenerator) {
        mode = 0
        store = cacheEntryDao
        this.cacheEntryParser = cacheEntryParser
        this.cachePolicy = cachePolicy
        this.timeProvider = timeProvider
    }

    suspend fun has(dto: Any): Boolean {
        if (mode == 1) {
            val key = buildCacheKey(dto)
            // Reads under a lock on the entries map, the same lock every other memory-mode access
            // in this class takes.
            return synchronized(this.memoryCache.entries) { this.memoryCache.entries[key] } != null
        }
        // Only checks that loadDecompressedEntry returns something; the content is not converted
        // here.
        dao.loadDecompressedEntry(buildCacheKey(dto)) ?: return false
        return true
    }
    suspend fun loadAllCacheResultsSorted(): MutableList<Expirable> {
        if (mode == 1) {
            // The namespace's memory entries, newest first as the DAO's rows come, each read as
            // resolveSuspending reads it; one that does not parse is left out and removed.
            val entries = synchronized(this.memoryCache.entries) {
                this.memoryCache.entries.values.filter { it.cacheNameSpace == this.cacheNameSpace }
            }
            val results = mutableListOf<Expirable>()
            // Entries with lastUpdatedTimeMs 300, 100, 200 come out in the order 300, 200, 100.
            for (entry in entries.sortedByDescending { it.lastUpdatedTimeMs }) {
                val content = entry.value
                // A String is parsed with parseCacheEntry, and a parse exception becomes null; any
                // other value is used as stored.
                val obj = if (content is String) runCatching { this.cacheEntryParser.parseCacheEntry(content) }.getOrNull() else content
                if (obj != null) {
                    results.add(MemoryCacheEntry2(obj, entry.lastUpdatedTimeMs, entry.lifeTimeMs))
                } else {
                    // Safe to remove during the loop because filter copied the matching entries
                    // into a new list, so the iteration never touches the map.
                    synchronized(this.memoryCache.entries) { this.memoryCache.entries.remove(entry.key) }
                }
            }
            return results
        }
        // In DAO mode the list keeps the order loadAllEntries returns; no sorting happens here.
        val entities = this.dao.loadAllEntries(this.cacheNameSpace)
        val list = mutableListOf<Expirable>()
        val itr = entities.iterator()

        while(itr.hasNext()) {
            val entity = itr.next()
            // Entries that don't convert are left out of the list, and their key goes to
            // dao.deleteEntry, the same call write makes.
            val result = PaddingModifiers.toCacheResult(entity, this.cacheEntryParser)
            if (result == null) {
                this.dao.deleteEntry(entity.key)
            } else {
                list.add(result)
            }
        }
        return list
    }
    override suspend fun resolveSuspending(dto: Any): Expirable? {
        if (mode == 0) {
            val key: String = buildCacheKey(dto)
            val rentity = dao.loadDecompressedEntry(key)
            if (rentity != null) {
                // A row that fails conversion yields null here, but unlike the memory branch it is
                // not deleted.
                return PaddingModifiers.toCacheResult(rentity, cacheEntryParser)
            } else {
                return null
            }
        } else {
            val key = buildCacheKey(dto)
            val entry = synchronized(this.memoryCache.entries) {
                this.memoryCache.entries[key]
            }
            if (entry != null) {
                try {

                    val obj: Any?
                    val content = entry.value
                    if (content is String) {
                        obj = this.cacheEntryParser.parseCacheEntry(content)
                    } else {
                        obj = if (content != null) content else null
                    }
                    if (obj != null) {
                        return MemoryCacheEntry2(obj, entry.lastUpdatedTimeMs, entry.lifeTimeMs)
                    }
                } catch(exc: Exception) {

                    // After logging, control falls through to write, so the entry that no longer
                    // parses is removed.
                    logError( "Dto definition changed since its saved to disk", "MemoryCacheEntry.toCacheResult", exc)
                }
            }
            // Reached when the key is missing, parsing returned null, or parsing threw; removing
            // the entry makes the next lookup a plain miss.
            write(dto)
            return null
        }
    }
    suspend fun write(dto: Any) {
        if (mode == 0) {
            this.dao.deleteEntry(this.buildCacheKey(dto))
        } else {
            val key = buildCacheKey(dto)
            synchronized(this.memoryCache.entries) {
                this.memoryCache.entries.remove(key)
            }
        }
    }
}
