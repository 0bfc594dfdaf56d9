package unnamed

/**
 * The toast event tracked when the wishlist snackbar for an item added to a wishlist is shown (TaggedHolder6.createSnackbarData).
 * Analytics name chosen: not shown in the code (the pattern of the toasts beside it, e.g. WishlistRemoveItem);
 * the 7 as in those toasts.
 */
class AddToWishlistToast private constructor() : ToastEvent("toast_wishlist_add", 7) {
    override fun toString(): String = "AddToWishlistToast"

    companion object {
        @JvmField
        val INSTANCE = AddToWishlistToast()
    }
}
