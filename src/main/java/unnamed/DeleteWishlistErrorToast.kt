package unnamed

/**
 * The toast event tracked when the wishlist snackbar for a failed wishlist deletion is shown (TaggedHolder6.createSnackbarData).
 * Analytics name chosen: not shown in the code (the pattern of the toasts beside it, e.g. WishlistRemoveItem);
 * the 7 as in those toasts.
 */
class DeleteWishlistErrorToast private constructor() : ToastEvent("toast_error_delete_wishlist", 7) {
    override fun toString(): String = "DeleteWishlistErrorToast"

    companion object {
        @JvmField
        val INSTANCE = DeleteWishlistErrorToast()
    }
}
