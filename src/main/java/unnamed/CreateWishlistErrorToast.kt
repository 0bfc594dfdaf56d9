package unnamed

/**
 * The toast event tracked when the wishlist snackbar for a failed wishlist creation is shown (TaggedHolder6.createSnackbarData).
 * Analytics name chosen: not shown in the code (the pattern of the toasts beside it, e.g. WishlistRemoveItem);
 * the 7 as in those toasts.
 */
class CreateWishlistErrorToast private constructor() : ToastEvent("toast_error_create_wishlist", 7) {
    override fun toString(): String = "CreateWishlistErrorToast"

    companion object {
        @JvmField
        val INSTANCE = CreateWishlistErrorToast()
    }
}
