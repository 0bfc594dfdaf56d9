package unnamed

import kotlinx.serialization.Serializable

/**
 * Only highlights is required, and it may still be empty; the three text fields can be null.
 */
@Serializable(with = UniqueContentSerializer::class)
data class UniqueContent(
    val highlights: List<String>,
    val insiderTips: String?,
    val longDescription: String?,
    val briefDescription: String?
) {
}
