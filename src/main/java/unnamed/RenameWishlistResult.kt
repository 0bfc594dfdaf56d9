package unnamed

/**
 * The outcome of renaming a wishlist, emitted on the wishlist share screen's events.
 */
sealed class RenameWishlistResult
