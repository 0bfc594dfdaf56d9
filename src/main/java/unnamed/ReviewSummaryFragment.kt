/*
 * Holds a review summary's exact rating, count and optional rating breakdown.
 */
package unnamed

data class ReviewSummaryFragment(
    val exactRating: Double,
    val count: Int,
    val ratingBreakdown: List<RatingBreakdownFragment>?
) : FragmentKey
