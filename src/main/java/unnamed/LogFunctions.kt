/*
 * Top-level shortcuts that send a message, a tag and an optional throwable to AppLog at a fixed
 * LogLevel.
 */
package unnamed

/**
 * Debug entries never carry a throwable: AppLog gets null for it.
 */
fun logDebug(message: String, tag: String? = null) {
    AppLog.log(LogLevel.DEBUG, message, tag, null)
}

fun logThrowableError(tag: String?, throwable: Throwable) {
    // With no message, the class name stands in: an IllegalStateException() logs
    // "java.lang.IllegalStateException".
    logError(throwable.message ?: throwable.javaClass.name, tag, throwable)
}

// The short form the login flow calls; the tag may be left out.
fun logE(tag: String? = null, throwable: Throwable) = logThrowableError(tag, throwable)

fun logError(message: String, tag: String? = null, throwable: Throwable? = null) {
    AppLog.log(LogLevel.ERROR, message, tag, throwable)
}

fun logInfo(message: String, tag: String? = null, throwable: Throwable? = null) {
    AppLog.log(LogLevel.INFO, message, tag, throwable)
}

fun logWarning(message: String, tag: String? = null, throwable: Throwable? = null) {
    AppLog.log(LogLevel.WARNING, message, tag, throwable)
}

fun logThrowableWarning(tag: String?, throwable: Throwable) {
    // Same fallback text as logThrowableError, but at WARNING level.
    AppLog.log(LogLevel.WARNING, throwable.message ?: throwable.javaClass.name, tag, throwable)
}
