// Library copy of AndroidX DataStore's androidx.datastore.preferences.core.MutablePreferences (frozen flag, byte-array and set copies); only the DataStore migration copies named it (ErrorHandlingLambda4 case 27, now in library-copies), out of the build: the build uses the library itself.
package unnamed

import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Map of preference keys to values that the frozen flag guards against change. Byte arrays are
 * copied on the way in and on the way out, so callers never hold the stored array.
 */
class MutablePreferences(
    val preferencesMap: MutableMap<NamedValue<*>, Any?>,
    frozen: Boolean,
) {
    /**
     * checkNotFrozen reads this flag's value as an AtomicBoolean; true makes every set and remove
     * fail.
     */
    val mutabilityFlag = ConsentUseCase(frozen)

    /**
     * Starts from an empty, insertion-ordered map.
     */
    constructor(frozen: Boolean) : this(LinkedHashMap(), frozen)

    /**
     * Only byte arrays are copied; other values are shared with the returned read-only map.
     */
    fun toMapCopy(): Map<NamedValue<*>, Any?> {
        return Collections.unmodifiableMap(preferencesMap.entries.associate { entry ->
            val value = entry.value
            if (value is ByteArray) Pair(entry.key, value.copyOf()) else Pair(entry.key, entry.value)
        })
    }

    fun checkNotFrozen() {
        check(!(mutabilityFlag.value as AtomicBoolean).get()) {
            "Do mutate preferences once returned to DataStore."
        }
    }

    /**
     * Reads skip the frozen check, so a frozen instance can still be read.
     */
    operator fun get(key: NamedValue<*>): Any? {
        var value = preferencesMap[key]
        if (value is ByteArray) {
            value = value.copyOf()
        }
        return value
    }

    operator fun set(key: NamedValue<*>, value: Any?) {
        putUnchecked(key, value)
    }

    /**
     * A null value removes the key. A set is stored as a read-only snapshot, so later changes to
     * the caller's set do not show here.
     */
    fun putUnchecked(key: NamedValue<*>, value: Any?) {
        checkNotFrozen()
        when (value) {
            null -> remove(key)
            is Set<*> -> preferencesMap[key] = Collections.unmodifiableSet(value.toSet())
            is ByteArray -> preferencesMap[key] = value.copyOf()
            else -> preferencesMap[key] = value
        }
    }

    fun remove(key: NamedValue<*>) {
        checkNotFrozen()
        preferencesMap.remove(key)
    }

    /**
     * Only the maps are compared, with byte arrays compared by content. For example, two different
     * arrays both holding [1, 2] under the same key are equal. A key absent here makes the result
     * false.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is MutablePreferences) {
            return false
        }
        val otherMap = other.preferencesMap
        if (otherMap === preferencesMap) {
            return true
        }
        if (otherMap.size != preferencesMap.size) {
            return false
        }
        if (otherMap.isEmpty()) {
            return true
        }
        return otherMap.asIterable().all { (key, value) ->
            preferencesMap[key]?.let {
                if (value is ByteArray) {
                    it is ByteArray && value.contentEquals(it)
                } else {
                    value == it
                }
            } ?: false
        }
    }

    /**
     * Keys are ignored and value hashes are summed, with byte arrays hashed by content to match
     * equals.
     */
    override fun hashCode(): Int {
        return preferencesMap.map { (_, value) ->
            if (value is ByteArray) {
                value.contentHashCode()
            } else {
                value.hashCode()
            }
        }.sum()
    }

    override fun toString(): String {
        return preferencesMap.entries.joinToString(
            separator = ",\n",
            prefix = "{\n",
            postfix = "\n}",
            transform = { entry ->
                val keyName = entry.key.name
                val value: Any? = if (entry.value is ByteArray) {
                    // Shows at most the first 12 bytes, and ", ..." is always appended. For
                    // example, [1, 2] prints as "ByteString: [1, 2, ...]".
                    val shortValue = (entry.value as ByteArray).take(12).joinToString(
                        separator = ", ",
                        postfix = ", ...",
                        prefix = "[",
                        transform = { byte: Byte -> byte.toString() },
                    )
                    "ByteString: $shortValue"
                } else {
                    entry.value
                }
                "  $keyName = $value"
            },
        )
    }
}
