/*
 * Int-keyed map that fills itself: reading a key with no value calls create with that key, stores
 * the result and returns it. Every other MutableMap member passes straight through to one private
 * HashMap, so put, remove and the entries, keys and values views all see and change the same
 * store.
 */
package unnamed

internal class IntKeyedCache(private val create: LambdaDispatcher11) : MutableMap<Int, Any?> {
    private val store: MutableMap<Int, Any?> = HashMap()

    override val entries: MutableSet<MutableMap.MutableEntry<Int, Any?>>
        get() = store.entries
    override val keys: MutableSet<Int>
        get() = store.keys
    override val values: MutableCollection<Any?>
        get() = store.values
    override val size: Int
        get() = store.size

    override fun clear() {
        store.clear()
    }

    /**
     * containsKey and containsValue look only at stored entries and never call create.
     */
    override fun containsKey(key: Int): Boolean {
        return store.containsKey(key)
    }

    override fun containsValue(value: Any?): Boolean {
        return store.containsValue(value)
    }

    // Missing entries are created on demand and stored.
    override operator fun get(key: Int): Any? {
        val value = store[key]
        // A key mapped to null counts as missing, so a stored null is replaced on the next get; if
        // create returns null, it runs again on every get of that key.
        if (value == null) {
            val v = create(key)
            store[key] = v
            return v
        }
        return value
    }

    override fun isEmpty(): Boolean {
        return store.isEmpty()
    }

    override fun put(key: Int, value: Any?): Any? {
        return store.put(key, value)
    }

    override fun putAll(from: Map<out Int, Any?>) {
        store.putAll(from)
    }

    override fun remove(key: Int): Any? {
        return store.remove(key)
    }
}
