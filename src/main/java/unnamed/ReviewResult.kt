package unnamed

/** A review report's domain result: success, or the ReviewError that stopped it (ResponseMapper6 kind 12). */
data class ReviewResult(
    val success: Boolean,
    val error: ReviewError?,
)
