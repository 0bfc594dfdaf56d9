/*
 * Keeps two sources of saveable values per string key: entries restored from a map, and value
 * providers registered later. getFirst hands out restored values one at a time per key. toMap
 * merges the restored entries with the current output of every registered provider, checking each
 * non-null value against the predicate.
 */
package unnamed

class KeyedRegistry(
    initialEntries: Map<String, List<Any?>>?,
    val predicate: (Any) -> Boolean,
) : SaveableRegistry {
    /**
     * Only a non-empty input is copied; null or empty leaves this null, so toMap can return early
     * when nothing was ever registered either.
     */
    val initialEntries: ObjectHashMap<String, List<Any?>>? =
        if (initialEntries != null && !initialEntries.isEmpty()) {
            ObjectHashMap<String, List<Any?>>(initialEntries.size).also { dst ->
                initialEntries.forEach { (k, v) -> dst.put(k, v) }
            }
        } else {
            null
        }
    /**
     * Created lazily by the first register call; each key maps to every provider registered under
     * it, in registration order.
     */
    var index: ObjectHashMap<String, MutableList<() -> Any?>>? = null

    override fun matches(value: Any): Boolean = predicate(value)

    override fun register(key: String, valueProvider: () -> Any?): RegistryEntry {
        // Throws IllegalArgumentException for "" or a key made only of whitespace, such as "  ".
        require(key.any { !it.isWhitespace() }) { "Registered key is empty or blank" }
        val idx = index ?: ObjectHashMap<String, MutableList<() -> Any?>>().also { index = it }
        // A repeated key appends to the existing bucket instead of replacing it, so both providers
        // are saved.
        var bucket = idx.get(key)
        if (bucket == null) {
            bucket = mutableListOf()
            idx.put(key, bucket)
        }
        bucket.add(valueProvider)
        return RegistryEntryLambda(idx, key, valueProvider, 15)
    }

    override fun toMap(): Map<String, List<Any?>> {
        val restored = initialEntries
        if (restored == null && index == null) {
            return emptyMap()
        }
        // Restored entries are copied first, so a key that also has providers is overwritten by
        // the provider output below.
        val map = HashMap<String, List<Any?>>((restored?.size ?: 0) + (index?.size ?: 0))
        restored?.forEach { k, v -> map.put(k, v) }
        index?.forEach { k, providers ->
            if (providers.size == 1) {
                val value = providers[0].invoke()
                if (value != null) {
                    check(matches(value)) { SaveableMessages.cannotBeSavedMessage(value) }
                    map.put(k, arrayListOf(value))
                }
            } else {
                // With several providers, nulls are kept as list elements, so positions still
                // match registration order.
                val size = providers.size
                val list = ArrayList<Any?>(size)
                repeat(size) { i ->
                    val value = providers[i].invoke()
                    if (value != null) {
                        // A non-null value that fails the predicate throws IllegalStateException,
                        // which stops the whole toMap call.
                        check(matches(value)) { SaveableMessages.cannotBeSavedMessage(value) }
                    }
                    list.add(value)
                }
                map.put(k, list)
            }
        }
        return map
    }

    override fun getFirst(key: String): Any? {
        // Removing the key means a restored value is returned at most once unless a tail is put
        // back below.
        val list = initialEntries?.remove(key)
        if (!list.isNullOrEmpty()) {
            // Example: a restored list [x, y, z] returns x and leaves [y, z] stored, so the next
            // call returns y.
            if (list.size > 1 && initialEntries != null) {
                // Keep the remaining values for later lookups under the same key
                val newEntry = list.subList(1, list.size)
                var slot = initialEntries.findIndex(key)
                // A negative slot is turned into its bitwise inverse before the key and tail are
                // written into the backing arrays.
                if (slot < 0) {
                    slot = slot.inv()
                }
                initialEntries.keys[slot] = key
                initialEntries.values[slot] = newEntry
            }
            return list[0]
        } else {
            return null
        }
    }
}
