/*
 * A BottomSheetAction carrying a product title and an optional wishlist name.
 */
package unnamed

data class RemovedFromWishlist4(val productTitle: String,
                                val wishlistName: String?): BottomSheetAction()
