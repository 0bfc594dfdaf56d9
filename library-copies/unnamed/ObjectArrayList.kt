// Library copy of Compose runtime's MutableVector (androidx.compose.runtime.collection: array-backed list with content and size); only other Compose copies name it (ContextLookupOperation and SlotInsertOperation = the changelist operations, MultiTaskRunnable's case 15 = the bring-into-view request queue), out of the build: the build uses the library itself.
package unnamed

import java.util.RandomAccess

/**
 * Growable array-backed list whose first size slots hold the elements in order. Every insert works
 * the same way: grow capacity first, shift the tail right with copyInto when not appending at the
 * end, write the new elements, then raise size. Removals shift the tail left and null the freed
 * slots so those references are dropped. asList hands out one cached wrapper over this instance.
 */
public class ObjectArrayList(
    private var elements: Array<Any?>,
) : RandomAccess {

    /**
     * Count of live elements at the front of elements; only this class can change it, and slots
     * from size upward are spare capacity.
     */
    public var size: Int = 0
        private set

    /**
     * Created on the first asList call and reused afterwards, so every call returns the same
     * wrapper.
     */
    private var listView: ComposeListWrapper? = null

    public fun insert(index: Int, element: Any?) {
        // Capacity is ensured before shifting; for example, capacity 4 and size 4 calls grow(5),
        // which makes 8 slots.
        if (elements.size < size + 1) {
            grow(size + 1)
        }
        if (index != size) {
            // Moves the range [index, size) one slot right to open a gap at index; this is skipped
            // when appending at the end.
            elements.copyInto(elements, index + 1, index, size)
        }

        elements[index] = element
        size += 1
    }

    public fun add(element: Any?) {
        if (elements.size < size + 1) {
            grow(size + 1)
        }
        elements[size] = element
        size += 1
    }

    /**
     * Example: size 3, index 1, other.size 2 moves old slots 1..2 to 3..4, copies other into 1..2
     * and leaves size 5. An empty other returns before anything changes.
     */
    public fun addAllFromList(index: Int, other: ObjectArrayList) {
        if (other.size == 0) return
        if (elements.size < size + other.size) {
            grow(size + other.size)
        }
        if (index != size) {
            elements.copyInto(
                elements,
                index + other.size,
                index,
                size,
            )
        }

        other.elements.copyInto(
            elements,
            index,
            0,
            other.size,
        )
        size += other.size
    }

    /**
     * Same steps as addAllFromList, but the new elements are copied one by one from the List.
     */
    public fun insertList(index: Int, list: List<Any?>) {
        if (list.isEmpty()) return
        if (elements.size < size + list.size) {
            grow(size + list.size)
        }
        if (index != size) {
            elements.copyInto(
                elements,
                index + list.size,
                index,
                size,
            )
        }
        for (i in list.indices) {
            elements[index + i] = list[i]
        }
        size += list.size
    }

    /**
     * Returns false and changes nothing for an empty collection; otherwise elements land in the
     * collection's iteration order and it returns true.
     */
    public fun insertCollection(index: Int, collection: Collection<Any?>): Boolean {
        if (collection.isEmpty()) return false
        if (elements.size < size + collection.size) {
            grow(size + collection.size)
        }
        if (index != size) {
            elements.copyInto(
                elements,
                index + collection.size,
                index,
                size,
            )
        }

        for ((idx, e) in collection.withIndex()) {
            elements[index + idx] = e
        }

        size += collection.size
        return true
    }

    public fun asList(): ComposeListWrapper {
        var l = listView
        if (l == null) {
            l = ComposeListWrapper(this)
            listView = l
        }

        return l
    }

    /**
     * Nulls only the live slots and keeps the array, so capacity is unchanged.
     */
    public fun clear() {
        for (i in 0 until size) {
            elements[i] = null
        }
        size = 0
    }

    public fun contains(element: Any?): Boolean {
        for (i in 0 until size) {
            if (elements[i] == element) return true
        }
        return false
    }

    public fun indexOf(element: Any?): Int {
        for (i in 0 until size) {
            if (element == elements[i]) {
                return i
            }
        }
        return -1
    }

    /**
     * Removes only the first element equal to the argument, found through indexOf.
     */
    public fun remove(element: Any?): Boolean {
        val idx = indexOf(element)
        if (idx >= 0) {
            removeAt(idx)
            return true
        }

        return false
    }

    /**
     * Example: size 4, removeAt(1) moves slots 2..3 to 1..2, size becomes 3 and slot 3 is nulled.
     */
    public fun removeAt(index: Int): Any? {
        val removed = elements[index]
        if (index != size - 1) {
            elements.copyInto(
                elements,
                index,
                index + 1,
                size,
            )
        }

        size -= 1
        elements[size] = null

        return removed
    }

    /**
     * Removes the half-open range [fromIndex, toIndex) and does nothing when toIndex <= fromIndex;
     * for example, size 6 with range 1..3 moves slots 3..5 to 1..3, and slots 4 and 5 are nulled.
     */
    public fun removeRange(fromIndex: Int, toIndex: Int) {
        if (toIndex > fromIndex) {
            if (toIndex < size) {
                elements.copyInto(
                    elements,
                    fromIndex,
                    toIndex,
                    size,
                )
            }
            val newSize = size - (toIndex - fromIndex)
            for (i in newSize until size) {
                elements[i] = null
            }
            size = newSize
        }
    }

    /**
     * The new capacity is the larger of minCapacity and double the old size; with an empty array,
     * doubling gives 0, so minCapacity decides.
     */
    public fun grow(minCapacity: Int) {
        val oldElements = elements
        val grownArray = arrayOfNulls<Any>(
            maxOf(minCapacity, oldElements.size * 2),
        )
        oldElements.copyInto(grownArray, 0, 0, oldElements.size)
        elements = grownArray
    }
}
