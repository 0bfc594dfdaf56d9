package unnamed

/**
 * The outcome of loading the payment configuration: success with its timing, or a failure.
 */
abstract class ConfigResult2
