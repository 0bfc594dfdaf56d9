package unnamed

/**
 * The toast event tracked when the wishlist snackbar for the generic error (AddToWishlistBackEndError) is shown (TaggedHolder6.createSnackbarData).
 * Analytics name chosen: not shown in the code (the pattern of the toasts beside it, e.g. WishlistRemoveItem);
 * the 7 as in those toasts.
 */
class GenericErrorToast private constructor() : ToastEvent("toast_generic_error", 7) {
    override fun toString(): String = "GenericErrorToast"

    companion object {
        @JvmField
        val INSTANCE = GenericErrorToast()
    }
}
