package unnamed

/** The wishlist details screen's state for a wishlist without products: its name (WishlistDetailsViewModel.buildState). */
data class EmptyWishlistState(val name: String) : WishlistState()
