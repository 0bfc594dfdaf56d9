package unnamed

/**
 * Common base of the wishlist flow's events: snackbars, removal errors and opening the wishlist picker.
 * They are screen events: the view models send them on their ScreenEvent channels.
 */
abstract class BaseInput : ScreenEvent()
