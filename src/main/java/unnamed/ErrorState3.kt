/*
 * A MyWishlistsState variant that holds only a retry callback.
 */
package unnamed

data class ErrorState3(val onRetryClick: () -> Unit) : MyWishlistsState()
