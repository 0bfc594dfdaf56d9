/*
 * Bottom sheet action carrying product code, title, an optional wishlist name and a reason that
 * defaults to UNKNOWN.
 */
package unnamed

data class ErrorAdd(
    val productCode: String,
    val productTitle: String,
    val wishlistName: String? = null,
    val reason: WishlistErrorReason? = WishlistErrorReason.UNKNOWN,
) : BottomSheetAction()
