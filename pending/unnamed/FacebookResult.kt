package unnamed

/**
 * The outcome of a Facebook login (a failure carries the SDK's exception).
 */
abstract class FacebookResult
