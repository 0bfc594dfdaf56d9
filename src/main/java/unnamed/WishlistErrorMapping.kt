/*
 * Turns a wishlist operation's DTO error into the app's WishlistError2. Each reason maps case by
 * case to the same-named WishlistErrorReason, and the details and both ids are copied unchanged.
 */
package unnamed

import com.velvizo.android.wishlist.data.dtos.wishlist.WishlistError

// ResponseMapper6's wishlist kinds (22-29) call mapWishlistError.

fun WishlistError?.mapWishlistError(): WishlistError2? {
  // A null error gives null, so a result without an error keeps none.
  return this?.let { error ->
    WishlistError2(
        when (error.reason) {
          WishlistErrorCode.INVALID_INPUT -> WishlistErrorReason.INVALID_INPUT
          WishlistErrorCode.OPERATION_NOT_SUPPORTED -> WishlistErrorReason.OPERATION_NOT_SUPPORTED
          WishlistErrorCode.TOO_MANY_ITEMS -> WishlistErrorReason.TOO_MANY_ITEMS
          WishlistErrorCode.TOO_MANY_WISHLISTS -> WishlistErrorReason.TOO_MANY_WISHLISTS
          WishlistErrorCode.GENERAL_SERVER_ERROR -> WishlistErrorReason.GENERAL_SERVER_ERROR
          WishlistErrorCode.WISHLIST_NOT_FOUND -> WishlistErrorReason.WISHLIST_NOT_FOUND
          WishlistErrorCode.UNKNOWN -> WishlistErrorReason.UNKNOWN
        },
        error.details,
        error.wishlistId,
        error.wishlistItemId)
  }
}
