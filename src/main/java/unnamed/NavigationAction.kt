package unnamed

/**
 * A navigation request that a booking screen's view model hands to its fragment (open a web view,
 * directions, a product, customer-support options, login ...); DepartureDetailsObserver runs them.
 */
abstract class NavigationAction
