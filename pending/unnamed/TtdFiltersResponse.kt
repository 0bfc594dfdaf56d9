package unnamed

import kotlinx.serialization.Serializable

/**
 * totalCount is numeric, while roundedCount is kept as a String.
 */
@Serializable(with = TtdFiltersResponseSerializer::class)
data class TtdFiltersResponse(
    val totalCount: Int,
    val roundedCount: String,
    val filters: List<Any>
)
