/*
 * Walks an ArrayMapStore's keys or values, or an IndexedSet's elements, by position, stopping at a
 * size snapshot taken at construction. remove deletes the element last returned by next from the
 * owner and shrinks that snapshot, so hasNext stays in step.
 */
package unnamed

import java.util.NoSuchElementException

// kind 0 iterates map keys, 1 map values, 2 set elements.
class IndexedIterator : MutableIterator<Any?> {
    @JvmField
    var owner: Any? = null

    @JvmField
    var index: Int = 0

    @JvmField
    var canRemove: Boolean = false

    @JvmField
    var kind: Int = 0

    @JvmField
    var size: Int = 0

    constructor(size: Int) {
        this.size = size
    }

    constructor(container: IndexedSet) : this(container.size) {
        kind = 2
        owner = container
    }

    constructor(custom: ArrayMapStore, kind: Int) : this(custom.size) {
        this.kind = kind
        owner = custom
    }

    /**
     * Steps index back to the element next just returned, removes it so later elements shift down,
     * and clears canRemove so a second remove throws.
     */
    override fun remove() {
        if (!canRemove) {
            throw IllegalStateException("Call next() before removing an element.")
        }

        --index

        when (kind) {
            0,1 -> (owner as ArrayMapStore).removeAt(index)
            else -> (owner as IndexedSet).removeAt(index)
        }

        --size
        canRemove = false
    }

    /**
     * Reads the element at index from the owner that kind selects, then advances index.
     */
    override operator fun next(): Any? {
        if (!hasNext())
            throw NoSuchElementException()

        val next = index
        val item = when (kind) {
            0 -> (owner as ArrayMapStore).keyAt(next)
            1 -> (owner as ArrayMapStore).valueAt(next)
            else -> (owner as IndexedSet).array[next]
        }

        index++
        canRemove = true
        return item
    }

    override operator fun hasNext() = index < size
}
