package unnamed

/** Asks for the snackbar that says delete wishlist failed because the device is offline (WishlistSnackbarMapper). */
object DeleteWishlistOffline : SnackbarMessage()
