/*
 * Wishlist action failure for a product title; reason defaults to UNKNOWN and may be null.
 */
package unnamed

data class ErrorRemove(
    val productTitle: String,
    val wishlistName: String? = null,
    val reason: WishlistErrorReason? = WishlistErrorReason.UNKNOWN,
) : WishlistActionResult()
