package unnamed

/**
 * Holds one execution's image. diskCacheKey is nullable, so callers must handle its absence.
 */
data class ExecuteResult(
    val image: Image,
    val isSampled: Boolean,
    val dataSource: DataSource,
    val diskCacheKey: String?,
)
