package unnamed

/**
 * A destination of the app's log messages. Logger passes each message to every sink it holds
 * whose isLoggable accepts the tag and severity.
 */
abstract class LogSink {
    open fun isLoggable(tag: String, severity: Severity): Boolean = true

    abstract fun log(
        severity: Severity,
        message: String,
        tag: String,
        extra: Map<String, Any?>?,
        throwable: Throwable?,
    )
}
