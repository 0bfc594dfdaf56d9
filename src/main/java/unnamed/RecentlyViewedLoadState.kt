package unnamed

/**
 * The recently viewed tab's load state (WishlistViewModel2.addEvents, which names it LoadState):
 * Loaded holds the loaded view data.
 */
sealed class RecentlyViewedLoadState<out T> {
    data class Loaded<out T>(val data: T) : RecentlyViewedLoadState<T>()
}
