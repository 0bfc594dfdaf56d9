/*
 * A WishlistDetailsBase value that carries only a wishlist id.
 */
package unnamed

data class OpenWishlistDetails2(val wishlistId: String) : WishlistDetailsBase()
