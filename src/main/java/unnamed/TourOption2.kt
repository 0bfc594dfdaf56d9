/*
 * Holds a typename with tour option attributes; toString prints the name TourOption.
 */
package unnamed

data class TourOption2(
  val __typename: String,
  val tourOptionAttributes: TourOptionAttributes
) {
  override fun toString(): String =
    "TourOption(__typename=" + __typename + ", tourOptionAttributes=" + tourOptionAttributes + ")"
}
