package unnamed

/** Asks for the offline snackbar when a product could not be removed from a wishlist (WishlistSnackbarMapper). */
object RemoveFromWishlistOffline : SnackbarMessage()
