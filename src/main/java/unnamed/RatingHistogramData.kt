/*
 * Holds a rating score, a review count and an untyped distribution map.
 */
package unnamed

public data class RatingHistogramData(
  val score: Float,
  val reviewsCount: Int,
  val reviewsDistribution: Map<*, *>
)
