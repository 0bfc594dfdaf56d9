/*
 * Holds a typename and point-of-interest attributes. toString labels the value PointsOfInterest.
 */
package unnamed

public data class PointsOfInterest3(
  public val __typename: String,
  public val productPointsOfInterestAttributes: PointsOfInterestAttributes,
) {
  override fun toString(): String =
      "PointsOfInterest(__typename=$__typename, productPointsOfInterestAttributes=$productPointsOfInterestAttributes)"
}
