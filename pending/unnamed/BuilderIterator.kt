/*
 * Mutable iterator over an ordered persistent set builder that fails fast. It compares the links'
 * modCount before each step, and after its own removals it takes the new count.
 */
package unnamed

import java.util.ConcurrentModificationException

class BuilderIterator<out E>(
    private val builder: PersistentOrderedSetBuilder<E>
) : PersistentHashMapBaseIterator<E, E>(
    builder.head, builder.links, 1
), MutableIterator<E> {

    /**
     * Any change to the builder not made through remove below makes the next call to next throw.
     */
    private var expectedModCount = builder.links.modCount

    private var lastReturned: E? = null
    private var canRemove: Boolean = false

    override fun next(): E {
        if (builder.links.modCount != expectedModCount) throw ConcurrentModificationException()
        return super.next().also {
            lastReturned = it
            canRemove = true
        }

    }

    override fun remove() {
        // Only one remove is allowed per next call, and remove before any next throws too.
        if (!canRemove) throw IllegalStateException()
        @Suppress("UNCHECKED_CAST")
        (builder as MutableCollection<E?>).remove(lastReturned)
        lastReturned = null
        canRemove = false
        // The iterator's own removal changed modCount, so it takes the new value to keep
        // iterating.
        expectedModCount = builder.links.modCount
        index--
    }

}
