package unnamed

/** The outcome of deleting a wishlist (DeleteWishlistSuccessful carries the deleted title). */
abstract class WishlistDeleteResult
