package unnamed

/**
 * The wishlist details state when the details load ended without a loaded wishlist
 * (AwaitNonErrorLambda emits it into the view model's state after the load's error handling).
 */
object WishlistNotLoaded : WishlistState() {
    override fun toString(): String = "WishlistNotLoaded"
}
