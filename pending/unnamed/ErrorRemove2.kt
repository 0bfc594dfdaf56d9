package unnamed

/**
 * reason defaults to UNKNOWN, but callers may still pass null explicitly.
 */
data class ErrorRemove(
    val productTitle: String,
    val wishlistName: String? = null,
    val reason: WishlistErrorReason? = WishlistErrorReason.UNKNOWN
): SnackbarAction()
