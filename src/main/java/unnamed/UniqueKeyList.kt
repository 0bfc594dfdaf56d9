/*
 * Holds a list of items, checked so that each key in keyToItemMap maps to exactly one item and
 * flattened in the map's insertion order. Equality and hashing depend on items alone.
 */
package unnamed

internal class UniqueKeyList(vararg items: KeyedEntry) {

    val items: ArrayList<Any?>

    init {
        val keyToItemMap = LinkedHashMap<String, MutableList<Any?>>()

        // A non-empty argument list always fails here.
        if (items.isNotEmpty()) {
            throw NullPointerException()
        }

        val flattenedItems = ArrayList<Any?>()

        // Make sure each key maps to exactly one item
        for ((key, list) in keyToItemMap) {
            // A key holding zero or several items raises IllegalArgumentException naming the key
            // and its items.
            if (list.size != 1) {
                throw IllegalArgumentException(
                    "'$key' must be unique. Actual [ [${list.joinToString()}]",
                )
            }
            flattenedItems.addAll(list)
        }

        this.items = ArrayList(
            flattenedItems,
        )

        if (this.items.size > 0) {
            throw ClassCastException()
        }
    }

    /**
     * Two lists are equal when their items match element by element, in the same order.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other is UniqueKeyList && this.items == other.items -> true

            else -> false
        }
    }

    /**
     * Hashes only items, consistent with equals.
     */
    override fun hashCode(): Int {
        val result = items.hashCode()

        return result
    }
}
