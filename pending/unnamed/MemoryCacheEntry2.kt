package unnamed

data class MemoryCacheEntry2(
    val data: Any?,
    val lastUpdatedTimeMs: Long,
    val lifeTimeMs: Long,
) : DeferredValue() {
    /**
     * Returns the stored data unchanged. The lifetime fields are not checked here.
     */
    override fun compute(): Any? = data

    override fun toString(): String =
        "MemoryCache(data=$data, lastUpdatedTimeMs=$lastUpdatedTimeMs, lifeTimeMs=$lifeTimeMs)"
}
