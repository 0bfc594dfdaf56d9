/*
 * Wishlists state for offline mode, holding the listener for retry clicks.
 */
package unnamed

data class OfflineState(val onRetryClick: RetryClickListener) : MyWishlistsState()
