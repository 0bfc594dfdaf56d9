package unnamed

/**
 * The toast event tracked when the wishlist snackbar for creating a wishlist while offline is shown (TaggedHolder6.createSnackbarData).
 * Analytics name chosen: not shown in the code (the pattern of the toasts beside it, e.g. WishlistRemoveItem);
 * the 7 as in those toasts.
 */
class OfflineCreateWishlistToast private constructor() : ToastEvent("toast_offline_create_wishlist", 7) {
    override fun toString(): String = "OfflineCreateWishlistToast"

    companion object {
        @JvmField
        val INSTANCE = OfflineCreateWishlistToast()
    }
}
