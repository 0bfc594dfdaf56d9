package unnamed

/**
 * An action bound to the wishlist details view model, as the error screen's retry: its one
 * builder (WishlistSyncCollector) passes kind 1, which loads the wishlist again.
 */
class WishlistStoreAction(private val store: WishlistDetailsViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() = store.loadWishlist()
}
