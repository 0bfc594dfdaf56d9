package unnamed

import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding needs both keys present.
 */
@Serializable(with = FilterProductsCountResponseSerializer::class)
data class FilterProductsCountResponse(
    val preciseCount: Int,
    val displayCount: String,
)
