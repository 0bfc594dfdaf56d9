/*
 * Value type for a review summary: exact rating, count and optional breakdown.
 */
package unnamed

data class ReviewSummaryAttributes(
  val exactRating: Double,
  val count: Int,
  val ratingBreakdown: List<Any?>?
) : AmendmentAttributes
