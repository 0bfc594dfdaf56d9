/*
 * Keeps an insertion-ordered set editable over a persistent map builder. Each element maps to a
 * LinkNode holding its previous and next element, ChainEnd.INSTANCE marks both ends of the chain,
 * and first and last point at its two ends. build() reuses the cached snapshot until a change
 * clears it, then freezes the map into a new PersistentSetSnapshot and caches that.
 */
package unnamed

import kotlin.collections.AbstractMutableSet

class LinkedPersistentSet(set: PersistentSetSnapshot<*>) : AbstractMutableSet<Any?>(), OrderedSetBuilder<Any?> {
    var
    /**
     * The snapshot this builder still matches, or null after any change; build() returns it as is
     * while it is set.
     */
    persistentSet: PersistentSetSnapshot<*>? = set
    var
    first: Any? = set.firstElement
    var
    last: Any? = set.lastElement
    val
    links = set.hashMap.toBuilder()

    override
    val size: Int
        get() = links.size

    override
    operator fun iterator(): MutableIterator<Any?> {
        return BuilderIterator(this)
    }

    override fun clear() {
        // Clearing an empty builder keeps the snapshot, so build() still returns the original
        // instance.
        if (!links.isEmpty()) {
            persistentSet = null
        }
        links.clear()
        first = ChainEnd.INSTANCE
        last = ChainEnd.INSTANCE
    }

    override fun add(element: Any?): Boolean {
        if (links.containsKey(element)) {
            return false
        }

        persistentSet = null

        if (isEmpty()) {
            first = element
            last = element
            links.put(element, LinkNode(ChainEnd.INSTANCE, ChainEnd.INSTANCE))
        } else {
            // Appending relinks the old last element, which keeps its previous link and gains
            // element as next. With a and b present, adding c stores b(a, c) and c(b, end).
            val oldLast = links[last] as LinkNode

            links.put(last, LinkNode(oldLast.previous, element))
            links.put(element, LinkNode(last, ChainEnd.INSTANCE))
            last = element
        }
        return true
    }

    override fun remove(element: Any?): Boolean {
        // A missing element returns false and leaves the snapshot in place; otherwise both
        // neighbours are joined, and an end marker on either side moves first or last instead.
        val removed = links.remove(element) as LinkNode? ?: return false
        val next = removed.next
        val previous = removed.previous

        persistentSet = null

        if (previous !== ChainEnd.INSTANCE) {
            val previousLinks = links.get(previous) as LinkNode

            links.put(previous, LinkNode(previousLinks.previous, next))
        } else {
            first = next
        }

        if (next !== ChainEnd.INSTANCE) {
            val nextLinks = links.get(next) as LinkNode

            links.put(next, LinkNode(previous, nextLinks.next))
        } else {
            last = previous
        }
        return true
    }

    override fun contains(element: Any?) = links.containsKey(element)

    override fun build(): PersistentSetSnapshot<*> {
        val set1 = persistentSet
        return if (set1 != null) {
            set1
        } else {
            val map = links.build()
            PersistentSetSnapshot(first, last, map).also { persistentSet = it }
        }
    }

    override fun
            equals(other: Any?): Boolean {
        return when {
            other === this -> true
            other !is Set<*> -> false
            size != other.size -> false
            // Snapshots and other builders are compared by walking both hash trees with a value
            // comparator; any other set falls back to the base class's element-wise check.
            other is PersistentSetSnapshot<*> -> links.root.equalsWith(other.hashMap.node, ValueComparator(16))
            other is LinkedPersistentSet -> links.root.equalsWith(other.links.root, ValueComparator(17))
            else -> super.equals(other)
        }
    }
}
