/*
 * Holds an image's height, width and url as amendment attributes.
 */
package unnamed

data class DestinationImageAttributes(
  val height: Int,
  val width: Int,
  val url: String,
) : AmendmentAttributes
