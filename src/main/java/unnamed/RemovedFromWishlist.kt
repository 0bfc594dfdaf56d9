/*
 * A snackbar action carrying the removed product's title and an optional wishlist name.
 */
package unnamed

data class RemovedFromWishlist(
  val productTitle: String,
  val wishlistName: String?
) : SnackbarAction()
