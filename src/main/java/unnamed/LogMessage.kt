package unnamed

/**
 * message is a lambda, so its text is built only when something calls it.
 */
class LogMessage(val level: Int, val message: () -> Any?)
