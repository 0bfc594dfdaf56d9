package unnamed

/**
 * The app's navigator as the screens, event handlers and injectors name it: the singleton graph
 * hands them the DeeplinkNavigator (AppComponentImpl.navigator(), the navigatorProvider binding),
 * and the navigation extensions (navigateToExplore, navigateToCart, ...) are declared on it.
 */
typealias Navigator = DeeplinkNavigator

/** MainActivity's name for the same navigator. */
typealias DeepLinkNavigator = DeeplinkNavigator

/** The booking, wishlist and product screens' name for the same navigator (navigateToBooking ...). */
typealias AppNavigator = DeeplinkNavigator
