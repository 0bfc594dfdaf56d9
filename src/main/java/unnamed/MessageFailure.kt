package unnamed

/**
 * Failure Message
 *
 * @property message failure message
 * @property cause exception observed
 */
class MessageFailure(
    val message: String,
    val cause: Throwable?,
) : ErrorBase()
