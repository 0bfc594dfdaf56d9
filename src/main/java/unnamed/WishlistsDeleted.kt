package unnamed

/** Asks for the snackbar that tells how many wishlists were deleted (WishlistSnackbarMapper). */
data class WishlistsDeleted(val count: Int) : SnackbarMessage()
