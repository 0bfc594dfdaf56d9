/*
 * Holds a destination's canonical name, id and name as a value.
 */
package unnamed

data class DestinationRef(
  val canonicalName: String,
  val id: String,
  val name: String
) {
  override fun toString(): String =
      "Destination1(canonicalName=$canonicalName, id=$id, name=$name)"
}
