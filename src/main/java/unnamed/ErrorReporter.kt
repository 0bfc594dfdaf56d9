package unnamed

/**
 * Reports a caught, non-fatal failure (a view model's or a client's) under the reporting class's
 * tag, through the app's log facade; the caller goes on after reporting.
 */
object ErrorReporter {
    @JvmStatic
    fun report(tag: String, throwable: Throwable) = AppLog.logError(tag, throwable)

    @JvmStatic
    fun report(throwable: Throwable) = AppLog.logError(null, throwable)
}
