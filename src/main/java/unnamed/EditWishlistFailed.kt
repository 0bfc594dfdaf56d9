package unnamed

/** Asks for the generic error snackbar when edit wishlist failed, not for being offline (WishlistSnackbarMapper). */
object EditWishlistFailed : SnackbarMessage()
