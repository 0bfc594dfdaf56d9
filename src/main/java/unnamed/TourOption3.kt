/*
 * Holds a tour option's GraphQL typename and attributes, and toString prints it under the name
 * TourOption.
 */
package unnamed

data class TourOption3(
  val __typename: String,
  val tourOptionAttributes: TourOptionAttributes
) {
  override fun toString(): String =
    "TourOption(__typename=$__typename, tourOptionAttributes=$tourOptionAttributes)"
}
