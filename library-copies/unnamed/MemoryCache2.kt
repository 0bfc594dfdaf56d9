// Library copy of Apollo's OptimisticCache; nothing in the app creates it, out of the build: the build uses the library itself.
package unnamed

import kotlin.reflect.KClass

/**
 * Keeps records in memory as a layer above holder. Reads lay the in-memory fields over whatever
 * holder returns, while writes pass straight to holder.
 */
class MemoryCache2 : SqlQueryBase(8, false) {
    @JvmField
    val records: LinkedHashMap<String, RecordEntry> = LinkedHashMap()

    override fun transformNameDefault(key: String, cacheHeaders: HttpHeaders): RecordMap2? {
        val source: RecordMap2? = try {
            holder?.transformNameDefault(key, cacheHeaders)
        } catch (exception: Exception) {
            null
        }
        return lookup(source, key)
    }

    override fun transformAllDefault(keys: Collection<String>, cacheHeaders: HttpHeaders): Collection<RecordMap2> {
        val source: Collection<RecordMap2> = holder?.transformAllDefault(keys, cacheHeaders) ?: emptyList()
        // If source repeats a key, associateBy keeps the last record. Results follow the order of
        // keys, and a key missing from both layers is dropped.
        val recordsByKey = source.toMutableList().associateBy { it.key }
        val tempList: MutableList<RecordMap2> = ArrayList()
        keys.forEach { key ->
            val result = lookup(recordsByKey.get(key), key)
            if (result != null) {
                tempList.add(result)
            }
        }
        return tempList
    }

    override fun transformToSetDefault(records: Collection<RecordMap2>, cacheHeaders: HttpHeaders): Set<String> {
        // Writes never touch records. Without a holder nothing is stored and the result is an
        // empty set.
        val result = this.holder?.transformToSetDefault(records, cacheHeaders)
        if (result != null) {
            return result
        }
        return emptySet()
    }

    /**
     * When memory has an entry, its fields are merged onto the secondary record through
     * withChanges. If there is no secondary record, or the merge yields null, the memory record
     * stands alone. When memory has no entry, the secondary record is returned unchanged.
     */
    fun lookup(secondaryCacheSource: RecordMap2?, key: String): RecordMap2? {
        val memoryCacheSource = this.records.get(key)
        if (memoryCacheSource != null) {
            val optimisticRecord = RecordMap2(key, memoryCacheSource.fields)
            return secondaryCacheSource?.withChanges(optimisticRecord, null)?.first ?: optimisticRecord
        }
        return secondaryCacheSource
    }

    override val map: Map<KClass<*>, Map<String, Any?>> get() {
        val memoryCacheContributions = mapOf(this::class to this.records.mapValues { it.value.fields })
        // With plus, the right-hand map wins on equal keys, so an entry from holder's map under
        // this class would replace this layer's records.
        return memoryCacheContributions + (holder?.map ?: emptyMap())
    }
}
