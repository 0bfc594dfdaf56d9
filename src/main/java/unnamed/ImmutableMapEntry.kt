/*
 * Read-only Map.Entry equal to another ImmutableMapEntry with equal key and value; the hash is key
 * hash times 31 plus value hash, nulls counting 0, so hashes 2 and 3 give 65.
 */
package unnamed

class ImmutableMapEntry(
    override val key: Any?,
    override val value: Any?,
) : Map.Entry<Any?, Any?> {

    override fun hashCode(): Int {
        return (key?.hashCode() ?: 0) * 31 +
                (value?.hashCode() ?: 0)
    }

    override fun toString() = "MapEntry(key=$key, value=$value)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImmutableMapEntry) return false

        if (key != other.key) return false
        if (value != other.value) return false

        return true
    }
}
