/*
 * A list iterator that serves elements from either an array or one held value. It moves the
 * inherited index cursor and relies on the inherited hasNext and hasPrevious checks for bounds.
 */
package unnamed

import java.util.NoSuchElementException

// Kind 0 walks over an array, kind 1 over a single element.
class ArrayIterator : AbstractListIterator {
    val kind: Int
    val buffer: Any?

    constructor(buffer: Array<Any?>, index: Int, size: Int) : super(index, size, 0) {
        this.kind = 0
        this.buffer = buffer
    }

    /**
     * Passes 1 as the size argument, so the held value counts as a one-element list.
     */
    constructor(value: Any?, index: Int) : super(index, 1, 0) {
        this.kind = 1
        this.buffer = value
    }

    @Suppress("UNCHECKED_CAST")
    override fun next(): Any? {
        when (kind) {
            0 -> {
                if (!hasNext()) {
                    throw NoSuchElementException()
                }
                // Reads first, then increments: from index 2 this returns buffer[2] and leaves
                // index at 3.
                return (buffer as Array<Any?>)[index++]
            }
            else -> {
                if (!hasNext()) {
                    throw NoSuchElementException()
                }
                // Only the cursor moves, and the same held value comes back on every step.
                index++
                return buffer
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun previous(): Any? {
        when (kind) {
            0 -> {
                if (!hasPrevious()) {
                    throw NoSuchElementException()
                }
                // Decrements before reading, so calling previous right after next returns the same
                // element again.
                return (buffer as Array<Any?>)[--index]
            }
            else -> {
                if (!hasPrevious()) {
                    throw NoSuchElementException()
                }
                index--
                return buffer
            }
        }
    }
}
