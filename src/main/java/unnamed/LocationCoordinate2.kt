/*
 * Pairs a __typename string with a product location coordinate fragment, and toString prints both
 * fields.
 */
package unnamed

data class LocationCoordinate2(
  val __typename: String,
  val productLocationCoordinateFragment: ProductLocationCoordinateFragment
) {
  override fun toString(): String = "LocationCoordinate2(" +
      "__typename=$__typename, " +
      "productLocationCoordinateFragment=$productLocationCoordinateFragment" +
      ")"
}
