package unnamed

/** Asks for the generic error snackbar when delete wishlist failed, not for being offline (WishlistSnackbarMapper). */
object DeleteWishlistFailed : SnackbarMessage()
