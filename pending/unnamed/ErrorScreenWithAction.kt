package unnamed

/**
 * The wishlist details screen's error state (WishlistSyncCollector emits it when a modify result
 * carries neither a wishlist nor an error), with the action its retry runs; like Offline, equality
 * compares the action.
 */
data class ErrorScreenWithAction(val onRetryClick: () -> Unit) : WishlistState()
