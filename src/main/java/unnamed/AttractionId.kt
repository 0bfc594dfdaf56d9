package unnamed

/**
 * As a data class, two instances are equal when their nullable attractionId values match.
 */
data class AttractionId(
    val attractionId: String?,
) : ShelfComposables()
