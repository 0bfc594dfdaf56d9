package unnamed

/**
 * The wishlist error reason the backend sends (serial name WishlistErrorReason, ProviderFunction0):
 * the same seven reasons as the app's WishlistErrorReason, which the DTO callers use under these
 * names.
 */
typealias WishlistErrorCode = WishlistErrorReason

typealias WishlistErrorType = WishlistErrorReason
