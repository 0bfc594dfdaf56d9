package unnamed

/**
 * The result of a wishlist action; ErrorRemove reports a failed removal and its reason.
 */
sealed class WishlistActionResult
