package unnamed

/**
 * The outcome of resolving a deep link; DeeplinkError is the failed one.
 */
abstract class DeeplinkResult
