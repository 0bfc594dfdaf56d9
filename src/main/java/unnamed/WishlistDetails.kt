/*
 * Wishlist data: an id, a name, untyped items and thumbnail URL strings.
 */
package unnamed

data class WishlistDetails(
  val id: String,
  val name: String,
  val items: ArrayList<*>,
  val thumbnailUrls: ArrayList<String>
)
