/*
 * Holds one attraction's id, name and optional images and destination, and prints itself as
 * Attraction.
 */
package unnamed

data class Attraction4(
  val id: String,
  val name: String,
  val imageSizes: List<ImageSize>?,
  val destination: Destination?
) {
  override fun toString(): String =
      "Attraction(id=$id, name=$name, imageSizes=$imageSizes, destination=$destination)"
}
