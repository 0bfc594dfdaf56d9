package unnamed

/** Base of the events that open a wishlist's details (OpenWishlistDetails2). */
abstract class WishlistDetailsBase
