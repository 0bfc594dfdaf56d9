package unnamed

/** The wishlist details screen's state (Offline, the empty and loaded states), as its view model holds it. */
abstract class WishlistState
