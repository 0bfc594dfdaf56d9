/*
 * Holds a destination's __typename and its attributes; toString labels it PrimaryDestination.
 */
package unnamed

data class PrimaryDestination6(
  val __typename: String,
  val destinationAttributes: DestinationAttributes
) {
  override fun toString(): String =
    "PrimaryDestination(__typename=" + __typename + ", destinationAttributes=" + destinationAttributes + ")"
}
