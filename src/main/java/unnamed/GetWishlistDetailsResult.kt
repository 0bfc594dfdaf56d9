/*
 * Holds a wishlist lookup outcome: details or an error, each nullable.
 */
package unnamed

data class GetWishlistDetailsResult(
  val wishlist: WishlistDetails?,
  val error: WishlistError2?,
)
