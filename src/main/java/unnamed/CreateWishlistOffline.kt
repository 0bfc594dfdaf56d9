package unnamed

/** Asks for the snackbar that says create wishlist failed because the device is offline (WishlistSnackbarMapper). */
object CreateWishlistOffline : SnackbarMessage()
