package unnamed

/**
 * The fast checkout screen's state; the loaded state holds the data to render.
 */
abstract class FastCheckoutViewState
