/*
 * Holds cached data with its last update time and lifetime, and exposes them as Expirable's
 * payload, timestamp and timeToLive.
 */
package unnamed

data class MemoryCacheEntry2(
    val data: Any?,
    val lastUpdatedTimeMs: Long,
    val lifeTimeMs: Long,
) : Expirable(data) {
    override val payload: Any? get() = data
    override val timestamp: Long get() = lastUpdatedTimeMs
    override val timeToLive: Long get() = lifeTimeMs

    override fun toString(): String =
        "MemoryCache(data=$data, lastUpdatedTimeMs=$lastUpdatedTimeMs, lifeTimeMs=$lifeTimeMs)"
}
