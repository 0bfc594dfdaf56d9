/*
 * Cache entry holding a namespaced key, its value, its last update time and its lifetime in
 * milliseconds; toString lists every field.
 */
package unnamed

data class MemoryCacheEntry(
    val key: String,
    val cacheNameSpace: String,
    val value: Any,
    val lastUpdatedTimeMs: Long,
    val lifeTimeMs: Long
) {
    override fun toString(): String {
        return "MemoryCacheEntry(" +
            "key=$key, " +
            "cacheNameSpace=$cacheNameSpace, " +
            "value=$value, " +
            "lastUpdatedTimeMs=$lastUpdatedTimeMs, " +
            "lifeTimeMs=$lifeTimeMs)"
    }
}
