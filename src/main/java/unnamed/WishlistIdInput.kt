/*
 * Wraps a single wishlist id string as a BaseInput subtype.
 */
package unnamed

class WishlistIdInput(val wishlistId: String) : BaseInput()
