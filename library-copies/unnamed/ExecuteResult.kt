// Library copy of Coil 3 (coil3.intercept) EngineInterceptor.ExecuteResult, out of the build: the build uses the library itself.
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
