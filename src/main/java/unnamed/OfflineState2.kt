/*
 * Wishlist state for being offline, holding the action to run on retry.
 */
package unnamed

data class Offline(val onRetryClick: () -> Unit) : WishlistState()
