// Library copy of kotlinx.collections.immutable's PersistentOrderedMapBuilder (insertion-ordered builder over a hash map builder, links kept in each entry), named only by other library copies (the PersistentOrderedMapBuilder family), out of the build: the build uses the library itself.
package unnamed

/**
 * Keeps insertion order by storing, in each MapValueEntry, the keys of its previous and next
 * entries, with firstKey and lastKey as the two ends of that chain.
 * PersistentOrderedMapBuilderOwner marks "no neighbour" at either end, and fills both ends when
 * the builder is empty.
 */
class PersistentOrderedMapBuilder<K : Any?, V : Any?>(map: PersistentHashMap2<K, V>) :
    AbstractMutableMap<K, V>(),
    MutableStringMap<K, V> {
    /**
     * Holds the source map until the first change. It is set to null by a put of a different
     * value, a put of a new key, any successful remove, and clearing a non-empty builder. It is
     * left alone by a put of the identical value instance and by a clear on an empty builder.
     */
    var firstEntryMap: PersistentHashMap2<K, V>?
    var firstKey: Any?
    var lastKey: Any?
    val hashMap: PersistentHashMapBuilder<K, MapValueEntry<K, V>>

    override val size: Int
        get() = this.hashMap.size

    override fun containsKey(key: K): Boolean {
        return this.hashMap.containsKey(key)
    }

    override operator fun get(key: K): V? {
        return this.hashMap.get(key)?.value
    }

    override val keys: MutableSet<K>
        get() = MapKeySet(this)

    override val values: MutableCollection<V>
        get() = BuilderCollectionView(this)

    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = BuilderEntrySet(this)

    override fun hashCode(): Int {
        return entries.hashCode()
    }

    /**
     * Replacing a value keeps the entry's place in the order, and a new key is appended after
     * lastKey. Example: with a then b present, put(c) rewrites b's entry so its next is c, stores
     * c with previous b and no next, and makes c the last key.
     */
    override fun put(key: K, value: V): V? {
        val undefinedDoNotReferenceValue = PersistentOrderedMapBuilderOwner

        val oldMapValueEntry = this.hashMap.get(key)
        if (oldMapValueEntry != null) {
            val oldValue = oldMapValueEntry.value
            // Returns early only for the same instance, so firstEntryMap survives a put that
            // changes nothing, while an equal but distinct object still counts as a change.
            if (oldValue === value) {
                return value
            }
            this.firstEntryMap = null
            this.hashMap.put(
                key,
                MapValueEntry(
                    value,
                    oldMapValueEntry.previous,
                    oldMapValueEntry.next
                )
            )
            return oldValue
        }

        this.firstEntryMap = null

        if (isEmpty()) {
            this.firstKey = key
            this.lastKey = key
            this.hashMap.put(
                key,
                MapValueEntry(
                    value,
                    undefinedDoNotReferenceValue,
                    undefinedDoNotReferenceValue
                )
            )
            return null
        }

        val key2 = this.lastKey as K
        // the current last entry must exist; a missing one fails like the original null dereference
        val otherValueUpdated = this.hashMap.get(key2)!!

        this.hashMap.put(
            key2,
            MapValueEntry(
                otherValueUpdated.value,
                otherValueUpdated.previous,
                key
            )
        )
        this.hashMap.put(
            key,
            MapValueEntry(
                value,
                key2,
                undefinedDoNotReferenceValue
            )
        )
        this.lastKey = key
        return null
    }

    /**
     * Compares contents, not order. After the size check, a known persistent map or builder is
     * compared node tree to node tree, with a comparator picked by its class. Any other map is
     * equal when each of its entries is found here, which with equal sizes covers every key.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }

        val that = other
        if (that !is Map<*, *>) {
            return false
        }

        val obj = this.hashMap

        if (size != that.size) {
            return false
        }

        if (that is PersistentHashMap2<*, *>) {
            return obj.node.equalsWith(
                that.hashMap.node,
                DispatchLambda.pairEqualsForOrderedMap
            )
        } else if (that is PersistentOrderedMapBuilder<*, *>) {
            return obj.node.equalsWith(
                that.hashMap.node,
                DispatchLambda.pairEqualsForOrderedBuilder
            )
        } else if (that is PersistentHashMap<*, *>) {
            return obj.node.equalsWith(
                that.node,
                DispatchLambda.firstEqualsNullable
            )
        } else if (that is PersistentHashMapBuilder<*, *>) {
            return obj.node.equalsWith(
                that.node,
                DispatchLambda.firstEqualsNullableForBuilder
            )
        }

        if (size != that.size) {
            throw IllegalArgumentException("Failed requirement.".toString())
        }
        if (that.isEmpty()) {
            return true
        }
        for (entry in that.entries) {
            if (!AppHelpers.containsEntry(this, entry)) {
                return false
            }
        }
        return true
    }

    /**
     * Unlinks the removed entry by joining its neighbours: removing b from a, b, c points a's next
     * at c and c's previous at a. At an end, firstKey or lastKey moves instead, so removing the
     * only key puts the marker in both, the same state clear leaves. An absent key returns null
     * and changes nothing.
     */
    override fun remove(key: K): V? {
        val remove = this.hashMap.remove(key)
        if (remove != null) {
            val lastMapValue = remove.next
            val prevtMapValue = remove.previous

            this.firstEntryMap = null
            val firstEntryMapValue = PersistentOrderedMapBuilderOwner
            if (prevtMapValue !== firstEntryMapValue) {
                val lastKeyOfPrev = this.hashMap.get(prevtMapValue as K)!!

                this.hashMap.put(
                    prevtMapValue,
                    MapValueEntry(lastKeyOfPrev.value, lastKeyOfPrev.previous, lastMapValue)
                )
            } else {
                this.firstKey = lastMapValue
            }

            if (lastMapValue !== firstEntryMapValue) {
                val prevKeyForLast = this.hashMap.get(lastMapValue as K)!!
                this.hashMap.put(
                    lastMapValue,
                    MapValueEntry(prevKeyForLast.value, prevtMapValue, prevKeyForLast.next)
                )
            } else {
                this.lastKey = prevtMapValue
            }

            return remove.value
        }
        return null
    }

    override fun clear() {
        if (!this.hashMap.isEmpty()) {
            this.firstEntryMap = null
        }
        this.hashMap.clear()
        val undefinedDoNotReference = PersistentOrderedMapBuilderOwner
        this.lastKey = undefinedDoNotReference
        this.firstKey = undefinedDoNotReference
    }

    /**
     * Compares the value with ==, unlike put's identity check, and remove(key) then looks the key
     * up a second time.
     */
    override fun remove(key: K, value: V): Boolean {
        val currVal = this.hashMap.get(key)

        return if (currVal != null && currVal.value == value) {
            remove(key)
            true
        } else {
            false
        }
    }

    /**
     * Starts from the source map's two ends and a builder of its hash map, and keeps the source
     * itself in firstEntryMap.
     */
    init {
        this.firstEntryMap = map
        this.firstKey = map.firstKey
        this.lastKey = map.lastKey
        this.hashMap = map.hashMap.builder()
    }
}
