package unnamed

/**
 * The toast event tracked when the wishlist snackbar for a failed wishlist edit is shown (TaggedHolder6.createSnackbarData).
 * Analytics name chosen: not shown in the code (the pattern of the toasts beside it, e.g. WishlistRemoveItem);
 * the 7 as in those toasts.
 */
class EditWishlistErrorToast private constructor() : ToastEvent("toast_error_edit_wishlist", 7) {
    override fun toString(): String = "EditWishlistErrorToast"

    companion object {
        @JvmField
        val INSTANCE = EditWishlistErrorToast()
    }
}
