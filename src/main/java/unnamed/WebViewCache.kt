package unnamed

/**
 * The web view cache that FastCheckoutFragment injects. No caller in the tree reads a member of it,
 * so it declares none.
 */
class WebViewCache
