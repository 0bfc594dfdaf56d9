/*
 * Holds an exact rating, a count and a list of rating breakdown entries.
 */
package unnamed

data class ReviewSummaryDto(
    val exactRating: Double,
    val count: Int,
    val ratingBreakdown: List<RatingBreakdownDto>
)
