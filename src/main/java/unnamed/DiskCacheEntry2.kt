/*
 * Holds one cached string value with its key, namespace and millisecond timing fields.
 */
package unnamed

internal data class DiskCacheEntry2(
    val key: String,
    val cacheNameSpace: String,
    val value: String,
    val lastUpdatedTimeMs: Long,
    val lifeTimeMs: Long,
    val expirationTimeMs: Long,
) {
    /**
     * Prints under the name DiskCacheEntry and lists every field, including value.
     */
    override fun toString(): String =
        "DiskCacheEntry(key=$key, cacheNameSpace=$cacheNameSpace, value=$value, " +
            "lastUpdatedTimeMs=$lastUpdatedTimeMs, lifeTimeMs=$lifeTimeMs, expirationTimeMs=$expirationTimeMs)"
}
