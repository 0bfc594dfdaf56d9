package unnamed

/**
 * The effect AddToCartConfirmationViewModel.addToWishlist sends for a logged-in user: the product
 * waits as the repository's pending product while the user picks its wishlist in the sheet.
 */
data class PendingWishlistAction(val productCode: String, val productTitle: String) : ErrorAction()
