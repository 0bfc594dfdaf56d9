package unnamed

/**
 * The toast event tracked when the wishlist snackbar for editing a wishlist while offline is shown (TaggedHolder6.createSnackbarData).
 * Analytics name chosen: not shown in the code (the pattern of the toasts beside it, e.g. WishlistRemoveItem);
 * the 7 as in those toasts.
 */
class OfflineEditWishlistToast private constructor() : ToastEvent("toast_offline_edit_wishlist", 7) {
    override fun toString(): String = "OfflineEditWishlistToast"

    companion object {
        @JvmField
        val INSTANCE = OfflineEditWishlistToast()
    }
}
