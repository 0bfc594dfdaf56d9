/*
 * A SnackbarAction carrying a product title, an optional wishlist name and a reason that defaults
 * to UNKNOWN.
 */
package unnamed

data class ErrorRemove2(
    val productTitle: String,
    val wishlistName: String? = null,
    val reason: WishlistErrorReason? = WishlistErrorReason.UNKNOWN
): SnackbarAction()
