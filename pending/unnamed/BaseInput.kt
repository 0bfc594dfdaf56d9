package unnamed

/**
 * Common base of the wishlist flow's events: snackbars, removal errors and opening the wishlist picker.
 */
abstract class BaseInput
