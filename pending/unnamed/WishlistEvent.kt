package unnamed

/**
 * A one-shot event of the wishlist screens (open or share a wishlist, an item removed or deleted,
 * a snackbar to show ...), sent by their view models and handled once by the screen.
 */
abstract class WishlistEvent
