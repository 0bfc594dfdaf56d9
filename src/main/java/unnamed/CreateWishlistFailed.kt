package unnamed

/** Asks for the generic error snackbar when create wishlist failed, not for being offline (WishlistSnackbarMapper). */
object CreateWishlistFailed : SnackbarMessage()
