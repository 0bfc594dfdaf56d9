package unnamed

/**
 * A row of the wishlist lists (the picker, the drawer, my wishlists): an existing wishlist (ExistingWishlist) or
 * one of the screens' own rows. It is built with the row's wishlist id; nothing reads the id through this base.
 */
abstract class WishlistRow(id: String)
