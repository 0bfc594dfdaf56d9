package unnamed

/** A wishlist was created and the product saved to it: SelectWishlistViewModel sends it to the screen. */
data class OnWishlistCreated(
    val wishlistId: String,
    val productCode: String,
    val productTitle: String,
) : WishlistEvent()
