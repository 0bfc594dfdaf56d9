package unnamed

/**
 * One wishlist as the details request answers it (ResponseMapper6 kind 25 maps it from a
 * GetWishlistDetailsResponse; the details view model reads wishlist and shows an error when it is
 * null). Both may be null, as in the other wishlist results.
 */
data class WishlistDetailsResult(
    val wishlist: WishlistDetails?,
    val error: WishlistError2?,
)
