/*
 * Immutable data holder carrying a single image URL string.
 */
package unnamed

public data class ImageSize7(
  val url: String,
)
