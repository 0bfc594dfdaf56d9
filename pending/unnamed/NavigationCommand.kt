package unnamed

/**
 * Common base of the navigation commands a screen sends (launching an intent).
 */
abstract class NavigationCommand
