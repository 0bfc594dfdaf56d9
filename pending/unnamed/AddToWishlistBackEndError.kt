package unnamed

/**
 * Asks for the generic error snackbar when add to wishlist failed while online. It is the
 * mapper's generic-error kind tracked as GenericErrorToast: the toasts name an error toast for
 * create, delete, edit and remove, but none for add.
 */
object AddToWishlistBackEndError : SnackbarMessage()
