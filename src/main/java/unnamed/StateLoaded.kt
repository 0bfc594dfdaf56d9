package unnamed

/** The select-wishlist sheet ready to pick a wishlist. */
object StateLoaded : ShowSelectWishlistState()
