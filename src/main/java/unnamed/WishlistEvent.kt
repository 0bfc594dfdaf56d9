package unnamed

/**
 * A one-shot event of the wishlist screens (open or share a wishlist, an item removed or deleted,
 * a snackbar to show ...), sent by their view models and handled once by the screen.
 */
abstract class WishlistEvent

/** The same events as the wishlist view model sends them (GenericSnackbarEvent, LaunchIntent6 ...). */
typealias SnackbarEvent = WishlistEvent
