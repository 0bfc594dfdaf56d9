package unnamed

/** Asks for the generic error snackbar when remove from wishlist failed, not for being offline (WishlistSnackbarMapper). */
object RemoveFromWishlistFailed : SnackbarMessage()
