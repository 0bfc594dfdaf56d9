package unnamed

/** Product removed from a wishlist. */
internal data class RemovedFromWishlist3(
  /** The product title */
  val productTitle: String,
  /** The name of the wishlist from which the product was removed. */
  val wishlistName: String?
) : ErrorAction()
