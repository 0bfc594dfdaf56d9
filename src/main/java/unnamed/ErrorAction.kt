package unnamed

/** The outcome of adding a product to or removing it from a wishlist, shown once by the screen. */
abstract class ErrorAction
