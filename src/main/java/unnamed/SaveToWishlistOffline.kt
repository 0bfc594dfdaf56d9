package unnamed

/** Asks for the snackbar that says save to wishlist failed because the device is offline (WishlistSnackbarMapper). */
object SaveToWishlistOffline : SnackbarMessage()
