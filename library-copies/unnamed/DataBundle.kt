// Library copy of AndroidX WorkManager's Data (androidx.work.Data: key/value map, getString, equals, EMPTY); only other WorkManager copies named it (WorkInfoPojo, the WorkSpec output update in SwitchingAction kind 0, WorkProgressStore), out of the build: the build uses the library itself.
package unnamed

import java.util.Objects

/**
 * Shallow copy: a new HashMap with the same entries, so later puts on either bundle's map do not
 * reach the other, but array or object values stay shared.
 */
class DataBundle {

    @JvmField
    val values: HashMap<String, Any?>

    constructor(other: DataBundle) {
        this.values = HashMap(other.values)
    }

    /**
     * Stored as a plain HashMap, so the LinkedHashMap's insertion order is not kept and toString
     * lists entries in hash order.
     */
    constructor(values: LinkedHashMap<String, Any?>) {
        this.values = HashMap(values)
    }

    /**
     * Returns null both when the key is missing and when its value is not a String, e.g. an Int
     * stored under "count".
     */
    fun getString(key: String): String? {
        return values[key] as? String
    }

    fun hasString(key: String): Boolean {
        return values[key] is String
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so a subclass instance never equals a DataBundle.
        if (other == null || other::class != DataBundle::class) return false

        val otherBundle = other as DataBundle
        val otherValues = otherBundle.values
        val keys = values.keys
        // Key sets must match first; a key mapped to null still counts as present.
        if (keys != otherValues.keys) return false

        for (key in keys) {
            val thisValue = values[key]
            val otherValue = otherValues[key]
            // Null equals only null; arrays compare by content, so two separate arrayOf("a")
            // values are equal.
            val areEqual = if (thisValue != null && otherValue != null) {
                if (thisValue is Array<*> && otherValue is Array<*>) {
                    thisValue.contentDeepEquals(otherValue)
                } else {
                    thisValue == otherValue
                }
            } else {
                thisValue === otherValue
            }
            if (!areEqual) return false
        }

        return true
    }

    /**
     * Sums per-entry hashes, so the result does not depend on iteration order; arrays use key hash
     * xor deep content hash, matching the deep comparison in equals.
     */
    override fun hashCode(): Int {
        var result = 0
        for (entry in values.entries) {
            val value = entry.value
            result += if (value is Array<*>) {
                Objects.hashCode(entry.key) xor value.contentDeepHashCode()
            } else {
                entry.hashCode()
            }
        }
        return result * 31
    }

    override fun toString(): String {
        return "Data {${values.entries.joinToString { (key, value) -> "$key : $value" }}}"
    }

    companion object {
        /**
         * Built from an empty map; DataBytes.toBytes runs on it once when the companion
         * initializes, and its return value is discarded.
         */
        @JvmField
        val EMPTY: DataBundle = DataBundle(linkedMapOf()).apply { DataBytes.toBytes(this) }
    }
}
