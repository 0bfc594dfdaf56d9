package unnamed

/** Asks for the snackbar that names the one wishlist that was deleted (WishlistSnackbarMapper). */
data class WishlistDeleted2(val deletedItemTitle: String) : SnackbarMessage()
