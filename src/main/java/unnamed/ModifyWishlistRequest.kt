/*
 * A wishlist reference paired with a name, compared by value as a data class.
 */
package unnamed

data class ModifyWishlistRequest(val wishlistRef: String, val name: String)
