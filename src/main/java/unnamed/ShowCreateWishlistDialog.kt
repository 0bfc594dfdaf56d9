package unnamed

/** Open the create-wishlist dialog for this product (the screen sets ShowCreateWishlistDialogState from it). */
data class ShowCreateWishlistDialog(
    val productCode: String,
    val productTitle: String,
) : WishlistEvent()
