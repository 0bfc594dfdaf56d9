/*
 * Wraps a Wishlist; toString prints it under the name Data.
 */
package unnamed

data class WishlistData(val getWishlist: Wishlist) : AmendBookingOptionsDataContract {

    override fun toString(): String = "Data(getWishlist=$getWishlist)"
}
