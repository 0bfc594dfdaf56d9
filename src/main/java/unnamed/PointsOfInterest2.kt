/*
 * Pairs a typename with its points-of-interest fragment; toString prints the name
 * PointsOfInterest.
 */
package unnamed

data class PointsOfInterest2(
  val __typename: String,
  val productPointsOfInterestFragment: PointsOfInterestAttributes
) {
  override fun toString(): String =
    "PointsOfInterest(__typename=" + __typename + ", productPointsOfInterestFragment=" + productPointsOfInterestFragment + ")"
}
