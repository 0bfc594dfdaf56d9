package unnamed

/**
 * The snackbar a wishlist result asks for. WishlistSnackbarMapper turns each kind into its
 * SnackbarData; the wishlist snackbar factory tracks which kind was shown.
 * Each is also a WishlistEvent, as the wishlist view models send ItemRemoved both ways.
 */
sealed class SnackbarMessage : WishlistEvent()
