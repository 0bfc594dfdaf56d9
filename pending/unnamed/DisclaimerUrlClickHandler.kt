package unnamed

/**
 * What runs when the disclaimer's link is tapped (ThunkInvoker case 7 invokes it with no arguments).
 */
typealias DisclaimerUrlClickHandler = () -> Unit
