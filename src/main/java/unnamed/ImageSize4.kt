package unnamed

/**
 * @param width width of the image
 * @param height height of the image
 * @param url URL of the image
 */
class ImageSize4(
  val width: Int,
  val height: Int,
  val url: String,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ImageSize4) return false

    if (width != other.width) return false
    if (height != other.height) return false
    if (url != other.url) return false

    return true
  }

  override fun hashCode(): Int {
    var result = width
    // Example: width 2, height 3 gives 65 before the url; overflow wraps silently in Int.
    result = 31 * result + height
    result = 31 * result + url.hashCode()
    return result
  }

  /**
   * Logged as "Size".
   */
  override fun toString(): String = "Size(width=$width, height=$height, url=$url)"
}
