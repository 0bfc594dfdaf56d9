// Library copy of Compose runtime's SnapshotStateList sub-list iterator (read-only ListIterator over a state sub-list, every mutation throws); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import kotlin.jvm.internal.Ref

/**
 * The index holds the position of the last returned element, so the cursor sits just after it.
 * Every mutation throws IllegalStateException.
 */
class StateSubListIterator<T>(private val index: Ref.IntRef, private val list: StateSubList<T>) :
    MutableListIterator<T> {
    override fun add(element: T) {
        throw IllegalStateException("Cannot modify a state list through an iterator")
    }

    override fun hasNext() = index.element < list.size - 1

    override fun hasPrevious() = index.element >= 0

    /**
     * The new index is range-checked before it is stored.
     */
    override fun next(): T {
        val newIndex = index.element + 1
        SnapshotListUtils.checkIndex(newIndex, list.size)
        index.element = newIndex
        return list[newIndex]
    }

    override fun nextIndex() = index.element + 1

    override fun previous(): T {
        SnapshotListUtils.checkIndex(index.element, list.size)
        // Returns the element at the current index, then steps back by one.
        return list[index.element--]
    }

    override fun previousIndex() = index.element

    override fun remove() {
        throw IllegalStateException("Cannot modify a state list through an iterator")
    }

    override fun set(element: T) {
        throw IllegalStateException("Cannot modify a state list through an iterator")
    }

}
