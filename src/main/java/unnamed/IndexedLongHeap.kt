package unnamed

import java.io.Serializable

/**
 * A binary min-heap of [Long] keys.
 *
 * Each inserted element is assigned a stable integer **handle**. The keys are held in a
 * growable long array with a parallel int array that maps each slot to its handle, and a
 * third int array that maps each handle back to its slot. Unused handles form a free list
 * through that third array.
 */
class IndexedLongHeap {
    /** heap keys (a [LongArray]) */
    @JvmField
    var keys: Serializable? = null

    /** heap index -> handle (an [IntArray]) */
    @JvmField
    var slotToHandle: Serializable? = null

    /** handle -> heap index; a free handle links to the next free handle (an [IntArray]) */
    @JvmField
    var links: Serializable? = null
    /**
     * Number of live entries; this is also the slot the next push fills.
     */
    @JvmField
    var size = 0

    /**
     * Inserts [key] into the heap and returns the handle assigned to it.
     */
    fun push(key: Long): Int {
        // Grow the backing arrays if we're at capacity.
        val currentKeys = keys as LongArray
        // keys and slotToHandle grow together, so their lengths stay equal. Capacity doubles, for
        // example 4 slots full grow to 8.
        if ((size + 1) > currentKeys.size) {
            val newSize = currentKeys.size * 2
            val newKeys = LongArray(newSize)
            val newIndices = IntArray(newSize)
            currentKeys.copyInto(newKeys, 0, 0, currentKeys.size)
            val currentSlots = slotToHandle as IntArray
            currentSlots.copyInto(newIndices, 0, 0, currentSlots.size)
            keys = newKeys
            slotToHandle = newIndices
        }
        val heapIndex = size++

        // Extend the handle-to-index map if needed.
        val currentLinks = links as IntArray
        // Growing links happens when freeHead reaches its end. New entries hold index + 1, so
        // handles 4..7 of a grown 8-entry array link to 5..8, and the copy then overwrites the old
        // part.
        if (freeHead >= currentLinks.size) {
            val newSize = currentLinks.size * 2
            val newIndices = IntArray(newSize) { it + 1 } // each new handle links to the next one
            currentLinks.copyInto(newIndices, 0, 0, currentLinks.size)
            links = newIndices
        }

        // Take a handle from the free list.
        val handle = freeHead
        val handleLinks = links as IntArray
        // The free-list link is read before links[handle] is overwritten with the slot index.
        freeHead = handleLinks[freeHead]
        (keys as LongArray)[heapIndex] = key
        (slotToHandle as IntArray)[heapIndex] = handle
        handleLinks[handle] = heapIndex
        siftUp(heapIndex)
        return handle
    }

    /**
     * Next handle to give out; the free list starts at handle 0.
     */
    @JvmField
    var freeHead = 0

    private fun siftUp(index: Int) {
        val keys = keys as LongArray
        var child = index
        val key = keys[index]
        while (child > 0) {
            // For child > 0 this equals (child - 1) / 2, so children 5 and 6 both have parent 2.
            val parent = ((child + 1) shr 1) - 1
            val parentKey = keys[parent]
            // Equal keys stop the climb, so a new key never moves above an equal one.
            if (parentKey <= key) {
                break
            }
            swap(parent, child)
            child = parent
        }
    }

    /**
     * Swaps the keys and handles of two slots, then updates links so each handle points to its new
     * slot.
     */
    fun swap(dst: Int, src: Int) {
        val keys = keys as LongArray
        val slotToHandle = slotToHandle as IntArray
        val links = links as IntArray
        val tmpKey = keys[dst]
        keys[dst] = keys[src]
        keys[src] = tmpKey
        val tmpHandle = slotToHandle[dst]
        slotToHandle[dst] = slotToHandle[src]
        slotToHandle[src] = tmpHandle
        val dstHandle = slotToHandle[dst]
        links[dstHandle] = dst
        links[tmpHandle] = src
    }
}
