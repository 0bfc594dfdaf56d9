package unnamed

/*
 * The names WishlistSyncCollector gives the wishlist snackbars, pointed at the kinds
 * WishlistSnackbarMapper already has (WishlistSnackbarTypes pairs each with its toast): a failed
 * add while offline is SaveToWishlistOffline (tracked as OfflineAddToWishlistToast); a failed
 * ModifyWishlistResult (the modify/edit mutation) is EditWishlistFailed online and
 * EditWishlistOffline offline.
 */
typealias AddToWishlistInternetOffline = SaveToWishlistOffline
typealias NoWishlistBackEndSync = EditWishlistFailed
typealias WishlistInternetOffline = EditWishlistOffline
