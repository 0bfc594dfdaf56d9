package unnamed

/** The soft-update screen's handler: SoftUpdateFragmentBase injects the app's Navigator into it. */
typealias UpdateHandler = Navigator
