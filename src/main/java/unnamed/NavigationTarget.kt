package unnamed

/**
 * A place the app navigates to, such as NavigateToBookingRef; it declares no members.
 */
abstract class NavigationTarget
