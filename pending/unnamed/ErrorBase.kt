package unnamed

/**
 * Common base of the messaging events an ErrorHandler handles (a failure message, a conversation entry's action).
 */
abstract class ErrorBase
