/*
 * Lists a PersistentVector in both directions and can add, set or remove through it. Elements
 * below tailStart come from the leaf iterator that walks the tree, and the rest come from
 * vector.tail. If there is no root, every element comes from the tail. Each change goes through
 * the vector, then refreshes size, modCount and lastReturned and calls resetPath so the leaf
 * iterator follows the new tree.
 */
package unnamed

import java.util.ConcurrentModificationException
import java.util.NoSuchElementException

public class PersistentVectorIterator3(
    private val vector: PersistentVector,
    startIndex: Int
) : AbstractListIterator(startIndex, vector.size, 1), MutableListIterator<Any?> {

    /**
     * Holds the index that set and remove act on. It is -1 when there is none, and both methods
     * throw in that case.
     */
    private var lastReturned: Int = -1
    private var leaf: PersistentVectorIterator? = null
    /**
     * A snapshot of the vector's modCount. Every operation compares it with the live value and
     * throws on a mismatch.
     */
    private var modCount: Int = vector.modCount

    init {
        resetPath()
    }

    public fun checkForComodification() {
        if (modCount != vector.modCount) throw ConcurrentModificationException()
    }


    /**
     * The element goes in at the cursor, and the cursor moves past it. lastReturned is cleared, so
     * set or remove must wait for the next move.
     */
    override fun add(element: Any?) {
        this.checkForComodification()
        this.vector.add(this.index, element)
        ++this.index
        this.size = this.vector.size
        this.modCount = this.vector.modCount
        this.lastReturned = -1
        this.resetPath()
    }


    public fun resetPath() {
        val currentRoot = vector.root
        if (currentRoot == null) {
            this.leaf = null
            return
        }

        // Determine the start of the "tail", the last leaf node in the tree
        val tailStart: Int = vector.size.minus(1).and(-32)

        // For example, with size 70 the tailStart is 64. A cursor at 66 is clamped to 64, which
        // leaves the leaf iterator parked at the tree's end.
        val maxSize: Int = index.coerceAtMost(tailStart)
        // The tree needs one path slot per 5-bit shift level plus one for the root. For example, a
        // shift of 10 gives a depth of 3.
        val nextDepth = vector.shift.div(5) + 1

        val current = leaf
        if (current == null) {
            leaf = PersistentVectorIterator(currentRoot, maxSize, tailStart, nextDepth)
        } else {
            current.index = maxSize
            current.tailOffset = tailStart
            current.depth = nextDepth

            if (current.path.size < nextDepth) {
                current.path = arrayOfNulls(nextDepth)
            }
            current.path[0] = currentRoot

            // At the boundary the index is one past the tree's last element, so the path is filled
            // for the element before it.
            val atLeafBoundary = maxSize == tailStart
            current.atLeafBoundary = atLeafBoundary

            // Reinitialize path from tree based on current index
            current.fillPathFrom(maxSize - if (atLeafBoundary) 1 else 0, 1)
        }
    }

    override fun next(): Any? {
        this.checkForComodification()
        if (!this.hasNext()) throw NoSuchElementException()

        val i = this.index
        this.lastReturned = i

        val current = this.leaf
        return if (current == null) {
            val tail = this.vector.tail
            this.index = i + 1
            tail[i]
        } else if (current.hasNext()) {
            ++this.index
            current.next()
        } else {
            // When the tree is used up, the tail is indexed relative to tailOffset. For example,
            // cursor 65 with offset 64 reads tail[1].
            this.vector.tail[this.index++.minus(current.tailOffset)]
        }

    }

    override fun previous(): Any? {
        this.checkForComodification()
        if (!this.hasPrevious()) throw NoSuchElementException()

        val i = this.index
        this.lastReturned = i - 1

        val current = this.leaf
        return if (current == null) {
            val tail = this.vector.tail
            val index: Int = --this.index
            tail[index]
        } else {
            val tailOffset = current.tailOffset
            // The element before the cursor is i - 1. It lies in the tail exactly when i exceeds
            // tailOffset.
            if (i > tailOffset) {
                val tail = this.vector.tail
                val index: Int = --this.index
                tail[index - tailOffset]

            } else {
                --this.index
                current.previous()
            }
        }
    }

    override fun remove() {
        this.checkForComodification()
        if (lastReturned == -1) throw IllegalStateException()

        this.vector.remove(this.lastReturned)
        // After a next(), lastReturned is below the cursor, so the cursor steps back onto the gap.
        // After a previous(), the two are equal and the cursor stays put.
        if (this.lastReturned < this.index) {
            this.index = this.lastReturned
        }

        this.size = this.vector.size
        this.modCount = this.vector.modCount
        this.lastReturned = -1
        this.resetPath()
    }

    override fun set(element: Any?) {
        this.checkForComodification()
        val lastReturnedValue = lastReturned
        if (lastReturnedValue == -1) throw IllegalStateException()

        // The element is replaced through the vector rather than in the leaf. The path is then
        // rebuilt so later reads see the vector's current nodes.
        this.vector[lastReturnedValue] = element
        this.modCount = this.vector.modCount
        this.resetPath()
    }
}
