/*
 * Pairs the created wishlist's details with an error; either may be null, and the type does not
 * require exactly one to be set.
 */
package unnamed

data class CreateWishlistResult(
    val wishlist: WishlistDetails?,
    val error: WishlistError2?
)
