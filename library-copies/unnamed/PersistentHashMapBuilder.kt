// Library copy of kotlinx.collections.immutable's PersistentHashMapBuilder (mutable builder sharing the trie, build, put/remove/putAll), named only by other library copies (the PersistentOrderedMapBuilder family), out of the build: the build uses the library itself.
package unnamed

/**
 * Mutable map over a hash trie. Reads go straight to root, while put, remove and putAll ask the
 * trie for a replacement root, passing this builder in, and install it through setRoot. build
 * wraps the current root and size in a PersistentHashMap and caches it until the root next
 * changes. put and remove clear previousValue before the trie call and return whatever it holds
 * afterwards, and remove(key, value) detects success through a change in size.
 */
class PersistentHashMapBuilder<K, V> : AbstractMutableMap<K, V>(), MutableStringMap<K, V> {
    var cachedMap: PersistentHashMap<K, V>? = null
    var ownership: MultiRoleStub? = null
    var root: TrieNode<K, V> = TrieNode.EMPTY
    var previousValue: Any? = null
    var modCount: Int = 0

    /**
     * Calls with no root change in between return the same cached map, since setRoot is the only
     * place that clears cachedMap.
     */
    fun build(): PersistentHashMap<K, V> {
        var map = cachedMap
        if (map == null) {
            map = PersistentHashMap(root, size)
            cachedMap = map
            ownership = MultiRoleStub(1)
        }
        return map
    }

    @JvmName("updateRoot")
    fun setRoot(newRoot: TrieNode<K, V>) {
        // Skipping an identical root keeps the cached built map valid when a mutation left the
        // trie unchanged.
        if (newRoot === root) return
        root = newRoot
        cachedMap = null
    }

    override fun containsKey(key: K): Boolean {
        return root.containsKey(key.hashCode(), 0, key)
    }


    override fun get(key: K): V? {
        return root.get(key.hashCode(), 0, key) as V?
    }

    /**
     * Every assignment bumps modCount, even to the same value, so putAll assigns only when the
     * size really changed.
     */
    override var size: Int = 0
        set(value) {
            field = value
            modCount++
        }

    override fun clear() {
        setRoot(TrieNode.EMPTY)
        size = 0
    }

    override fun put(key: K, value: V): V? {
        previousValue = null
        setRoot(root.mutablePut(key.hashCode(), key, value, 0, this))
        @Suppress("UNCHECKED_CAST")
        return previousValue as V?
    }

    override val keys: MutableSet<K>
        get() = MapKeySet(this)

    override val values: MutableCollection<V>
        get() = BuilderCollectionView(this)

    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = BuilderEntrySet(this)

    override fun remove(key: K): V? {
        previousValue = null
        setRoot(root.mutableRemove(key.hashCode(), key, 0, this) ?: TrieNode.EMPTY)
        return previousValue as V?
    }

    override fun remove(key: K, value: V): Boolean {
        val oldSize = size
        // A null result means the trie is now empty and is replaced by EMPTY. Success is judged
        // only by whether size dropped.
        val m = root.mutableRemoveEntry(key.hashCode(), key, value, 0, this) ?: TrieNode.EMPTY
        setRoot(m)
        return oldSize != size
    }

    override fun hashCode(): Int {
        return entries.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Map<*, *>) return false
        if (size != other.size) return false
        return when (other) {
            is PersistentHashMap<*, *> -> root.equalsWith(other.node, DispatchLambda.equalsC)
            is PersistentHashMapBuilder<*, *> -> root.equalsWith(other.root, DispatchLambda.equalsD)
            is PersistentHashMap2<*, *> -> root.equalsWith(other.hashMap.node, DispatchLambda.ownerEquals)
            is PersistentOrderedMapBuilder<*, *> ->
                    root.equalsWith(other.hashMap.root, DispatchLambda.ownerEqualsB)
            else -> {
                require(size == other.size)
                // Sizes already match here, so an empty other means both are empty; otherwise
                // every entry of other must be found in this map.
                other.isEmpty() || other.entries.all { MapImplementation.containsEntry(this, it) }
            }
        }
    }

    override fun putAll(from: Map<out K, V>) {
        if (from.isEmpty()) return
        val fromHashMap =
                when (from) {
                    is PersistentHashMap -> from
                    is PersistentHashMapBuilder -> from.build()
                    else -> null
                }

        if (fromHashMap == null) {
            super.putAll(from)
        } else {
            val vb = DeltaCounter()
            val oldSize = size
            // vb counts keys present in both maps, which the merge does not add again. Example: 3
            // entries plus a 4-entry map sharing 2 keys gives 3 + 4 - 2 = 5.
            setRoot(root.mutablePutAll(fromHashMap.node, 0, vb, this))
            val newSize = oldSize + fromHashMap.size - vb.count
            if (oldSize != newSize) size = newSize
        }
    }
}
