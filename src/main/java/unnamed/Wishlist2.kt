package unnamed

/**
 * Pairs a __typename string with the wishlist's list attribute data.
 */
data class Wishlist2(
  val __typename: String,
  val wishlistListAttributes: WishlistListAttributes
)
