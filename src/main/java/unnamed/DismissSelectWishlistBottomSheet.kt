package unnamed

/** Close the select-wishlist bottom sheet. */
object DismissSelectWishlistBottomSheet : WishlistEvent()
