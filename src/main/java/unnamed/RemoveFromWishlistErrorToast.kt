package unnamed

/**
 * The toast event tracked when the wishlist snackbar for a failed removal from a wishlist is shown (TaggedHolder6.createSnackbarData).
 * Analytics name chosen: not shown in the code (the pattern of the toasts beside it, e.g. WishlistRemoveItem);
 * the 7 as in those toasts.
 */
class RemoveFromWishlistErrorToast private constructor() : ToastEvent("toast_error_remove_item_from_wishlist", 7) {
    override fun toString(): String = "RemoveFromWishlistErrorToast"

    companion object {
        @JvmField
        val INSTANCE = RemoveFromWishlistErrorToast()
    }
}
