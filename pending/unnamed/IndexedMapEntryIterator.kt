/*
 * Walks the entries of an IndexedArrayMap by position and returns itself as each entry, so only
 * one entry object exists per iteration. next() moves index forward and marks the entry valid. The
 * key, value, setValue, equals and hashCode members read or write the map at that index. remove()
 * deletes the current slot and moves index and end back so that iteration continues on the element
 * that shifted into it.
 */
package unnamed

/**
 * Iterates the entries of an [IndexedArrayMap], returning itself as the current entry.
 */
class IndexedMapEntryIterator(@JvmField val map: IndexedArrayMap) :
    MutableIterator<MutableMap.MutableEntry<Any?, Any?>>, MutableMap.MutableEntry<Any?, Any?> {
    /**
     * True only between next() and remove(). Every entry accessor and remove() throw while it is
     * false.
     */
    @JvmField
    var entryValid: Boolean = false

    /**
     * Last index to visit, taken from entryCount once at construction. For example, 3 entries give
     * end 2, and only remove() lowers it afterwards.
     */
    @JvmField
    var end: Int = map.entryCount - 1

    /**
     * Starts before the first entry, so the first next() lands on index 0.
     */
    @JvmField
    var index: Int = -1

    /**
     * Compares against whatever entry the iterator currently points at, so an entry kept after a
     * later next() reflects the newer position.
     */
    override fun equals(other: Any?): Boolean {
        if (!entryValid) {
            throw IllegalStateException("This container does not support retaining Map.Entry objects")
        }
        if (other is Map.Entry<*, *>) {
            if (other.key == map.keyAt(index) && other.value == map.valueAt(index)) {
                return true
            }
        }
        return false
    }

    override val key: Any?
        get() {
            if (!entryValid) {
                throw IllegalStateException("This container does not support retaining Map.Entry objects")
            }
            return map.keyAt(index)
        }

    override val value: Any?
        get() {
            if (!entryValid) {
                throw IllegalStateException("This container does not support retaining Map.Entry objects")
            }
            return map.valueAt(index)
        }

    override fun hasNext(): Boolean {
        return index < end
    }

    override fun hashCode(): Int {
        if (!entryValid) {
            throw IllegalStateException("This container does not support retaining Map.Entry objects")
        }
        val entryKey = map.keyAt(index)
        val entryValue = map.valueAt(index)
        // Follows the Map.Entry hash rule: the key hash XOR the value hash, with null counting as
        // 0.
        return (entryKey?.hashCode() ?: 0) xor (entryValue?.hashCode() ?: 0)
    }

    override fun next(): MutableMap.MutableEntry<Any?, Any?> {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        index++
        entryValid = true
        return this
    }

    override fun remove() {
        if (!entryValid) {
            throw IllegalStateException()
        }
        map.removeAt(index)
        // After removeAt, the next element slides into index. Stepping back makes the following
        // next() land on it. For example, removing at 1 of 3 entries leaves index 0 and end 1, and
        // next() then returns the element that was at 2.
        index--
        end--
        entryValid = false
    }

    override fun setValue(newValue: Any?): Any? {
        if (!entryValid) {
            throw IllegalStateException("This container does not support retaining Map.Entry objects")
        }
        // Writes straight through to the map at the current index and returns whatever setValueAt
        // returns.
        return map.setValueAt(index, newValue)
    }

    override fun toString(): String {
        return "$key=$value"
    }
}
