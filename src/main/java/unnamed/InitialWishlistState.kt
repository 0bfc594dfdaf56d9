package unnamed

/** The wishlist details screen's state before its first load has given a result. */
object InitialWishlistState : WishlistState()
