/*
 * Pairs a __typename with points-of-interest fragment data and compares instances by both fields.
 */
package unnamed

public data class PointsOfInterest4(
  val __typename: String,
  val productPointsOfInterestFragment: PointsOfInterestAttributes,
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Equality needs the exact same runtime class, so subclasses never equal this one.
    if (other == null || this::class != other::class) return false

    other as PointsOfInterest4

    if (__typename != other.__typename) return false
    if (productPointsOfInterestFragment != other.productPointsOfInterestFragment) return false

    return true
  }

  public override fun hashCode(): Int {
    var result = __typename.hashCode()
    // The hash combines both fields with the multiplier 31, in line with equals.
    result = 31 * result + productPointsOfInterestFragment.hashCode()
    return result
  }

  /**
   * The printed name leaves out the 4 of the class name.
   */
  public override fun toString(): String =
      "PointsOfInterest(__typename=${__typename}, productPointsOfInterestFragment=${productPointsOfInterestFragment})"
}
