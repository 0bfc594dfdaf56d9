package unnamed

/** Some screens' fragments name the Compose fragment base ComposeFragmentBase. */
typealias ComposeFragmentBase = ComposeFragment3
