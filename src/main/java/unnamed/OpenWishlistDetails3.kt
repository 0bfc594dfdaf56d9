/*
 * Snackbar event carrying the ID of the wishlist to open.
 */
package unnamed

public data class OpenWishlistDetails3(val wishlistId: String) : SnackbarEvent()
