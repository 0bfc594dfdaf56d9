package unnamed

/**
 * What a wishlist view model tells its screen: LoadedWishlist (the loaded items) and
 * TrackedProductEvent (WishlistViewModel2's uiState, a product saved while logged in).
 */
abstract class WishlistUiState
