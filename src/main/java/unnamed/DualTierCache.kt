package unnamed

import android.util.Base64
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.zip.Deflater
import java.util.zip.DeflaterOutputStream

// Two-tier cache: a fast in-memory tier backed by a persistent disk tier.
//
// Reads are memory-first with disk fallback; entries are validated against a
// caller-supplied [cacheValidator] and invalid entries are evicted on access.
// [put] writes through to both tiers — disk first, then memory — and
// [clear] drops both.
//
// Construction takes the disk and memory CacheStoreAccess instances plus a
// suspend validator predicate. The validator is invoked with a candidate
// Expirable and returns true if the entry should be served.
class DualTierCache(
    val diskStorage: CacheStoreAccess,
    val memoryStorage: CacheStoreAccess,
    val cacheValidator: suspend (Expirable) -> Boolean,
) {

    // Return true if the key resolves to any cached entry, regardless of validity
    suspend fun hasEntry(key: Any): Boolean {
        // This checks presence only; the validator is never called, so an expired entry still
        // counts.
        val memory = memoryStorage.store as MemoryCache
        val ck = memoryStorage.buildCacheKey(key)
        val inMemory = synchronized(memory.entries) { memory.entries.get(ck) != null }
        return if (inMemory) true else diskStorage.has(key)
    }

    // True if the key holds a valid entry in at least one of the two tiers
    suspend fun isEntryValid(key: Any): Boolean {
        return memoryStorage.isValid(key, cacheValidator) || diskStorage.isValid(key, cacheValidator)
    }

    // Memory-first read, disk fallback
    suspend fun getEntry(key: Any): Expirable? {
        // A disk hit is returned without being copied into memory.
        return loadFromMemory(key) ?: loadFromDisk(key)
    }

    // All disk-backed entries that pass the validator
    suspend fun getValidEntries(): List<Expirable> {
        val all = diskStorage.loadAllCacheResultsSorted()
        val result = mutableListOf<Expirable>()
        for (entry in all) {
            if (cacheValidator(entry)) result += entry
        }
        return result
    }

    // Disk resolve, validate, remove on miss or invalid entry
    suspend fun loadFromDisk(key: Any): Expirable? {
        val entry = diskStorage.resolveSuspending(key)
        return if (entry != null && cacheValidator(entry)) {
            entry
        } else {
            // A disk miss or rejected entry is removed, so later reads do not pay to validate it
            // again.
            diskStorage.write(key)
            null
        }
    }

    // Memory resolve, validate, remove on miss or invalid entry
    suspend fun loadFromMemory(key: Any): Expirable? {
        val entry = memoryStorage.resolveSuspending(key)
        return if (entry != null && cacheValidator(entry)) {
            entry
        } else {
            memoryStorage.write(key)
            null
        }
    }

    // Disk write (serialize, compress, DB insert) then memory cache update
    suspend fun put(key: Any, value: Any) {
        // disk side
        val disk = diskStorage
        // A null JSON result skips only the disk tier; the memory entry below is still written
        // with the raw value.
        val json = disk.cacheEntryParser.serializeToJson(value)
        if (json != null) {
            val now = System.currentTimeMillis()
            val ck = disk.buildCacheKey(key)
            val ttl = disk.cachePolicy.packedValue
            // A DefaultThreadPolicy value is stored as the expiry itself; any other policy expires
            // relative to now. For example, with now=1000 and ttl=500, expiresAt is 1500.
            val expiresAt = if (disk.cachePolicy == DefaultThreadPolicy) ttl else now + ttl
            val entity = DiskCacheEntry2(ck, disk.cacheNameSpace, json, now, ttl, expiresAt)

            // Deflate and Base64-encode the JSON, then insert it in a transaction;
            // nothing is written when compression fails
            val holder = (disk.store as CompressedCacheEntryDao).dependency
            val deflater = Deflater(Deflater.BEST_SPEED)
            val compressed: String? = try {
                // The inner use closes the deflater stream first, so every compressed byte is in
                // the buffer before it is read.
                ByteArrayOutputStream().use { bytes ->
                    DeflaterOutputStream(bytes, deflater).use { it.write(json.toByteArray(Charsets.UTF_8)) }
                    val encoded = Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)
                    Logger2.logDebug(12, "inputSize=${json.length}, outputSize=${encoded.length}", "DeflateCompressor")
                    encoded
                }
            } catch (e: IOException) {
                null
            } finally {
                // The deflater is passed in, so closing the stream does not free its native
                // memory; end() does, on both success and failure.
                deflater.end()
            }
            if (compressed != null) {
                // The stored row holds the compressed text, while ttl and expiresAt stay as
                // computed from the uncompressed entry.
                val row = entity.copy(value = compressed)
                performSuspending(holder.__db, false, true) { connection: SQLiteConnection ->
                    holder.cache.insert(connection, row)
                }
            }
        }

        // memory side
        val timestamp = System.currentTimeMillis()
        val memory = memoryStorage.store as MemoryCache
        val ckMem = memoryStorage.buildCacheKey(key)
        val wrapper = MemoryCacheEntry(
            ckMem,
            memoryStorage.cacheNameSpace,
            value,
            timestamp,
            memoryStorage.cachePolicy.packedValue,
        )
        // This uses the same lock as hasEntry and clear, so a put cannot land halfway through the
        // removal loop in clear.
        synchronized(memory.entries) {
            memory.entries.put(ckMem, wrapper)
        }
    }

    // Remove the key from both tiers
    suspend fun remove(key: String) {
        diskStorage.write(key)
        memoryStorage.write(key)
    }

    // Full cache clear for this tier group
    suspend fun clear() {
        val disk = diskStorage
        val holder = (disk.store as CompressedCacheEntryDao).dependency
        holder.deleteNamespace(disk.cacheNameSpace)
        val memory = memoryStorage.store as MemoryCache
        val prefix = memoryStorage.cacheNameSpace + "-"
        synchronized(memory.entries) {
            // Iterating a snapshot lets entries be removed inside the loop without changing the
            // map being walked.
            for (entry in memory.entries.toMap().entries) {
                val key = entry.key
                if (key.startsWith(prefix)) {
                    memory.entries.remove(key)
                }
            }
        }
    }
}
