package unnamed

/**
 * How a user/profile load may be served: from the network, from the disk cache, and whether a
 * single cached value is enough. Callers pass the three flags positionally or by these names.
 */
data class LoadRequest(
    val networkEnabled: Boolean,
    val diskCacheEnabled: Boolean,
    val singleCache: Boolean
)
