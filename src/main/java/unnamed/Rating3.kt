package unnamed

/** A product card's review summary selection, reviewSummary(provider: ALL) { count exactRating }. */
data class Rating3(
    val count: Int,
    val exactRating: Double,
)
