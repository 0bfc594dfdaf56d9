// Library copy of kotlinx.collections.immutable's builder key set (PersistentHashMapBuilderKeys / PersistentOrderedMapBuilderKeys merged by kind), named only by other library copies (the PersistentOrderedMapBuilder family), out of the build: the build uses the library itself.
package unnamed

/**
 * Live key view over one of two builder kinds. The kind chosen by the constructor decides which
 * cast every member makes on builder. Clear and remove act directly on that builder.
 */
class MapKeySet<E> : AbstractMutableSet<E> {
    val builder: AbstractMutableMap<E, *>
    /**
     * The hash-builder constructor sets 0 and the ordered-builder constructor sets 1. Every member
     * treats any value other than 0 as the ordered builder.
     */
    val kind: Int

    constructor(builder: PersistentHashMapBuilder<E, *>) : super() {
        kind = 0
        this.builder = builder
    }

    constructor(builder: PersistentOrderedMapBuilder<E, *>) : super() {
        kind = 1
        this.builder = builder
    }

    override val size: Int get() = when (kind) {
        0 -> (builder as PersistentHashMapBuilder<*, *>).size
        else -> (builder as PersistentOrderedMapBuilder<*, *>).size
    }

    override fun add(element: E): Boolean {
        throw UnsupportedOperationException()
    }

    override fun clear() = when (kind) {
        0 -> (builder as PersistentHashMapBuilder<*, *>).clear()
        else -> (builder as PersistentOrderedMapBuilder<*, *>).clear()
    }

    /**
     * The ordered kind answers membership from its inner hashMapBuilder, not from the ordered
     * builder itself.
     */
    override fun contains(element: E): Boolean = when (kind) {
        0 -> (builder as PersistentHashMapBuilder<E, *>).containsKey(element)
        else -> (builder as PersistentOrderedMapBuilder<E, *>).hashMapBuilder.containsKey(element)
    }

    @Suppress("UNCHECKED_CAST")
    override fun iterator(): MutableIterator<E> = when (kind) {
        // Each call builds a new cursor array, so separate iterators never share cursor state.
        0 -> PersistentHashMapMutableKeysIterator(
            builder as PersistentHashMapBuilder<E, *>,
            Array<TrieCursor>(8) { TrieEntryCursor(1) }
        )
        else -> PersistentOrderedMapBuilderKeysIterator(builder as PersistentOrderedMapBuilder<E, *>, 1)
    }

    /**
     * containsKey is checked first because a map remove returns null both for an absent key and
     * for a key mapped to null. This way the result can say whether anything was removed, and an
     * absent key leaves the builder untouched.
     */
    override fun remove(element: E): Boolean = when (kind) {
        0 -> {
            val builder = builder as PersistentHashMapBuilder<E, *>
            if (builder.containsKey(element)) {
                builder.remove(element)
                true
            } else {
                false
            }
        }
        else -> {
            val builder = builder as PersistentOrderedMapBuilder<E, *>
            if (builder.hashMapBuilder.containsKey(element)) {
                builder.remove(element)
                true
            } else {
                false
            }
        }
    }
}
