package unnamed

/** AddToCartConfirmationFragment's base: a compose screen fragment (it overrides Content()), as ComposeFragment3's other names. */
typealias BaseAddToCartConfirmationFragment = ComposeFragment3
