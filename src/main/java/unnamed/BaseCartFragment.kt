package unnamed

/** The cart screen's base (CartFragment): the app's Compose fragment base, under the name the cart gives it. */
typealias BaseCartFragment = ComposeFragment3
