package unnamed

/** The snackbar a wishlist result asks for. */
typealias SnackbarMessage = SnackbarType
