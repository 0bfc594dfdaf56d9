/*
 * Presents a KeyValueTable as a read-only Set: of entries when mode is 0, and of keys for any
 * other mode. It reads the table's key and value lists by the same index. Nothing is copied:
 * iteration yields lazily, and size, emptiness and lookups go to the table on each call.
 */
package unnamed

import java.util.AbstractMap

class `ReadOnlyMapSetView`(val parent: KeyValueTable, val mode : Int) : Set<Any?> {

    override fun iterator(): Iterator<Any?> {

        when (mode) {
            // Each step pairs the key and value at the same index in an immutable entry.
            0 -> return kotlin.sequences.iterator {
                this@`ReadOnlyMapSetView`.parent.forEachIndexed { index ->
                    yield(AbstractMap.SimpleImmutableEntry(parent.keys[index], parent.values[index]))
                }
            }
                else -> return kotlin.sequences.iterator {
                this@`ReadOnlyMapSetView`.parent.forEachIndexed { index ->
                    yield(parent.keys[index])
                }
            }
        }

    }

    override fun contains(element: Any?): Boolean {

        when (mode) {
            0 -> {
                // Anything that is not a Map.Entry counts as absent. An entry matches when the
                // table's value for its key equals the entry's value.
                val liveValue = element as? Map.Entry<*, *>
                    ?: return false
                return this@`ReadOnlyMapSetView`.parent.get(liveValue.key) == liveValue.value
            }
                else -> {
                return this@`ReadOnlyMapSetView`.parent.containsKey(element)
            }
        }


    }

    /**
     * An empty collection gives true in both modes.
     */
    override fun containsAll(elements: Collection<Any?>): Boolean {

        when (mode) {
            0 -> {
                elements.forEach { val liveValue = it as Map.Entry<*,*>
                  if(this@`ReadOnlyMapSetView`.parent.get(liveValue.key) != liveValue.value) return false }; return true
            }
                else -> return if (elements.isNotEmpty()) {
                !elements.any { !this@`ReadOnlyMapSetView`.parent.containsKey(it) }
            } else {
                true
            }
        }


    }

    override fun isEmpty(): Boolean {

        when (mode) {
            0 -> return this@`ReadOnlyMapSetView`.parent.isEmpty()
                else -> return this@`ReadOnlyMapSetView`.parent.isEmpty()
        }}

    override val size: Int
        get()  {
            when (mode) {
                0 -> return this@`ReadOnlyMapSetView`.parent.size
                else -> return this@`ReadOnlyMapSetView`.parent.size
            }
        }
}
