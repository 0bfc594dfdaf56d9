package unnamed

/**
 * The snackbar a wishlist result asks for. WishlistSnackbarMapper turns each kind into its
 * SnackbarData; the wishlist snackbar factory tracks which kind was shown.
 */
sealed class SnackbarMessage
