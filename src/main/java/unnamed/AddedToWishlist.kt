package unnamed

/**
 * When an item has been added to the wishlist
 */
public data class AddedToWishlist(
  val wishlistId: String?,
  val productTitle: String,
) : ErrorAction()
