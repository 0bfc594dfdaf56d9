package unnamed

/** Asks for the snackbar that says edit wishlist failed because the device is offline (WishlistSnackbarMapper). */
object EditWishlistOffline : SnackbarMessage()
