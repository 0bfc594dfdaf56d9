package unnamed

/** WishlistViewModel2.toggleWishlist, logged in: the product (its code and name) was saved. */
data class TrackedProductEvent(
    val productCode: String,
    val productName: String,
) : WishlistUiState()
