package unnamed

/**
 * FastCheckoutFragment's injected navigator: ThunkInvoker's kind 8 hands the fragment's
 * checkoutTracker to navigateToExplore, which is declared on the Navigator.
 */
typealias CheckoutTracker = Navigator
