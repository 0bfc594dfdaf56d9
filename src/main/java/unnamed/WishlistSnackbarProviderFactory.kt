package unnamed

/** The wishlist snackbar factory (log tag WishlistSnackbarProviderFactoryImpl). */
typealias WishlistSnackbarProviderFactory = TaggedHolder6
