// Library copy of kotlinx.collections.immutable's PersistentHashMap (immutable trie-backed hash map, equality, toBuilder), named only by other library copies (the PersistentOrderedMapBuilder family), out of the build: the build uses the library itself.
package unnamed

/**
 * Immutable hash map backed by a trie of [TrieNode]s.
 *
 * [toBuilder] returns a mutable builder that shares the same trie.
 */
public class PersistentHashMap<K, out V> internal constructor(
    internal val node: TrieNode<K, V>,
    override val size: Int) : AbstractMap<K, V>(), ReadOnlyMap<K, V> {

    override val entries: ImmutableSet<Map.Entry<K, V>> get() = MapViewSet(this, 0)

    /**
     * Lookup starts at shift 0 with the key's hash; a null key hashes to 0.
     */
    override fun containsKey(key: K): Boolean = node.containsKey(key.hashCode(), 0, key)

    override fun get(key: K): V? = node.get(key.hashCode(), 0, key)

    /**
     * Sizes are compared first; then tries are compared directly where possible, while ordered
     * maps wrap values so their entries compare via value, and other maps fall back to AbstractMap
     * equality.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Map<*, *>) return false
        if (size != other.size) return false
        return if (other is PersistentHashMap<*, *>)
            this.node.equalsWith((other as PersistentHashMap<K, V>).node) { a, b -> a == b }
        else if (other is PersistentOrderedMapBuilder<*, *>)
            this.node.equalsWith((other as PersistentOrderedMapBuilder<K, V>).hashMap.root) { a, b -> a == b.value }
        else if (other is PersistentHashMapBuilder<*, *>)
            this.node.equalsWith((other as PersistentHashMapBuilder<K, V>).root) { a, b -> a == b }
        else if (other is PersistentOrderedMap<*, *>)
            this.node.equalsWith((other as PersistentOrderedMap<K, V>).hashMap.node) { a, b -> a == b.value }
        else
            super.equals(other)
    }

    override val keys: Set<K> get() = MapViewSet(this, 1)
    override val values: Collection<V> get() = MapValuesView(this)
    /**
     * The builder starts on this trie with this map cached and the same size.
     */
    public fun toBuilder(): PersistentHashMapBuilder<K, @UnsafeVariance V> =
        PersistentHashMapBuilder<K, V>().also { it.cachedMap = this; it.ownership = ReadACapability(1); it.root = this.node; it.size = size }

    public companion object {
        /**
         * Shared empty instance backed by the empty trie node.
         */
        public val EMPTY: PersistentHashMap<*, *> = PersistentHashMap<Any?, Any?>(TrieNode.EMPTY_NODE, 0)
    }
}
