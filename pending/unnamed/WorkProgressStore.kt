/*
 * Keeps one insertion-ordered map that is used two ways. It holds CacheToken entries keyed by
 * WorkGenerationalId, which are created on demand and removed one at a time or by work spec id. It
 * also holds typed values keyed by String, which newWorkTracker wraps into a DataBundle checked by
 * DataBundleChecks.verify. Both uses read and write the same entries map.
 */
package unnamed

import kotlin.reflect.KClass

class WorkProgressStore(kind: Int) {
    val entries: LinkedHashMap<Any, Any?> = when (kind) {
        1 -> LinkedHashMap()
        else -> LinkedHashMap()
    }

    fun remove(id: WorkGenerationalId): CacheToken? = entries.remove(id) as CacheToken?

    fun putValue(key: String, value: Any?) {
        // Primitive arrays are boxed into typed arrays, so IntArray [1, 2] is stored as Array<Int>
        // [1, 2]. The listed scalars, strings and boxed arrays are stored as they are, null is
        // stored as null, and any other type throws.
        val cvalue = if (value != null) {
            val klass: KClass<out Any> = value::class
            when (klass) {
                Boolean::class, Byte::class, Int::class, Long::class, Float::class, Double::class,
                String::class,
                Array<Boolean>::class, Array<Byte>::class, Array<Int>::class, Array<Long>::class,
                Array<Float>::class, Array<Double>::class, Array<String>::class -> value
                BooleanArray::class -> (value as BooleanArray).toTypedArray()
                ByteArray::class -> (value as ByteArray).toTypedArray()
                IntArray::class -> (value as IntArray).toTypedArray()
                LongArray::class -> (value as LongArray).toTypedArray()
                FloatArray::class -> (value as FloatArray).toTypedArray()
                DoubleArray::class -> (value as DoubleArray).toTypedArray()
                else -> throw IllegalArgumentException("Key $key has invalid type ${klass}")
            }
        } else value
        entries[key] = cvalue
    }

    fun putAllValues(values: HashMap<String, Any?>) {
        for (value in values) {
            putValue(value.key, value.value)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun removeByWorkSpecId(workSpecId: String): List<CacheToken> {
        // Matches are collected first and removed in a second loop, because removing from the map
        // while iterating over it would throw ConcurrentModificationException.
        val removedEntries = LinkedHashMap<Any, Any?>()
        val it = entries.iterator()
        while (it.hasNext()) {
            val entry = it.next()
            if ((entry.key as WorkGenerationalId).workSpecId == workSpecId) removedEntries[entry.key] = entry.value
        }
        for (entry in removedEntries) {
            entries.remove(entry.key)
        }
        return removedEntries.values.toList() as List<CacheToken>
    }

    fun getOrCreate(id: WorkGenerationalId): CacheToken {
        // A key that maps to null counts as missing here and is replaced by a new CacheToken.
        var cacheToken = entries[id]
        if (cacheToken == null) {
            cacheToken = CacheToken(id)
            entries[id] = cacheToken
        }
        return cacheToken as CacheToken
    }

    fun newWorkTracker(): DataBundle {
        val bundle = DataBundle(entries)
        DataBundleChecks.verify(bundle)
        return bundle
    }
}
