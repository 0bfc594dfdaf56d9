// Library copy of kotlinx.collections.immutable's builder values view (PersistentHashMapBuilderValues / PersistentOrderedMapBuilderValues merged by kind), named only by other library copies (the PersistentOrderedMapBuilder family), out of the build: the build uses the library itself.
package unnamed

import kotlin.collections.AbstractMutableCollection

/**
 * A mutable collection view over the values of one of three map builders; it holds no values
 * itself, so size, contains, clear and iteration all go straight to the builder.
 */
internal class BuilderCollectionView<V> : AbstractMutableCollection<V> {
    constructor(builder: PersistentHashMapBuilder<*, V>) : super() {
        // kind records which constructor ran, and every member switches on it to cast builder
        // back: 0 means PersistentHashMapBuilder, 1 means PersistentHashMap3, and any other value
        // means PersistentOrderedMapBuilder.
        kind = 0
        this.builder = builder
    }

    constructor(builder: PersistentHashMap3<*, V>) : super() {
        kind = 1
        this.builder = builder
    }

    constructor(builder: PersistentOrderedMapBuilder<*, V>) : super() {
        kind = 2
        this.builder = builder
    }

    private val kind: Int
    /**
     * Typed as AbstractMutableMap so one field can hold any of the three builders; the casts below
     * are correct only while kind matches the constructor that stored it.
     */
    private val builder: AbstractMutableMap<*, *>

    override fun iterator(): MutableIterator<V> {
        return when (kind) {
            0 -> {
                val builder = builder as PersistentHashMapBuilder<*, V>
                // Each call builds a new iterator with its own new array of 8 cursors, so two
                // iterators over the same view do not share position state.
                ParameterizedGroup(
                    builder,
                    Array<TrieNodeIterator>(8) { TrieNodeCursorImpl(2) },
                )
            }
            1 -> {
                val builder = builder as PersistentHashMap3<*, V>
                PersistentHashMap3Iterator(
                    builder,
                    Array<TrieNodeIterator>(8) { MapIteratorImpl(2) },
                )
            }
            else -> {
                val builder = builder as PersistentOrderedMapBuilder<*, V>
                // The ordered builder's iterator takes only the builder and 2, with no cursor
                // array.
                OrderedMapIterator(builder, 2)
            }
        }
    }

    /**
     * A bare value has no key to be stored under, so add throws UnsupportedOperationException for
     * every element.
     */
    override fun add(element: V): Boolean = throw UnsupportedOperationException()

    override fun clear() {
        when (kind) {
            // Clearing the view empties the whole backing builder, keys included, not just the
            // values.
            0 -> (builder as PersistentHashMapBuilder<*, *>).clear()
            1 -> (builder as PersistentHashMap3<*, *>).clear()
            else -> (builder as PersistentOrderedMapBuilder<*, *>).clear()
        }
    }

    override fun contains(element: V): Boolean {
        return when (kind) {
            // Membership is answered by the builder's containsValue, so it reflects the builder's
            // current entries.
            0 -> (builder as PersistentHashMapBuilder<*, *>).containsValue(element)
            1 -> (builder as PersistentHashMap3<*, *>).containsValue(element)
            else -> (builder as PersistentOrderedMapBuilder<*, *>).containsValue(element)
        }
    }

    override val size: Int
        get() = when (kind) {
            // size is the builder's entry count, so a value held under three keys counts three
            // times.
            0 -> (builder as PersistentHashMapBuilder<*, *>).size
            1 -> (builder as PersistentHashMap3<*, *>).size
            else -> (builder as PersistentOrderedMapBuilder<*, *>).size
        }
}
