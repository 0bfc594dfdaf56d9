package unnamed

/**
 * The My Wishlists screen's state, as MyWishlistsViewModel holds it: loading, the loaded wishlists
 * (WishlistUpdated), no wishlists (Wishlists), or an error or offline state with a retry.
 */
abstract class MyWishlistsState {
    object Loading : MyWishlistsState()

    object Wishlists : MyWishlistsState()

    data class WishlistUpdated(val data: MyWishlistsViewData) : MyWishlistsState()
}
