package unnamed

/**
 * Logging facade.
 * Provides a consistent logging API with an optional in-memory buffer and remote sink.
 */
object AppLog {
    /**
     * Optional in-memory logger that buffers recent entries for diagnostics/triage.
     */
    var logger: InMemoryLogger? = null

    /** Optional remote sink. */
    var logSink: LogSink? = null

    fun getEntries(): List<MemoryLogEntry> {
        // With no logger set, the result is an empty list.
        val l = logger ?: return emptyList()

        // The buffer is copied while its lock is held, so mapping runs unlocked. toSet keeps the
        // first occurrence of each equal entry in buffer order.
        val snapshot = synchronized(l.logBuffer) { l.logBuffer.toSet() }

        return snapshot.toList().map { e ->
            MemoryLogEntry(
                level = when (e.severity) {
                    Severity.Debug -> LogLevel.DEBUG
                    Severity.Info -> LogLevel.INFO
                    Severity.Warning -> LogLevel.WARNING
                    Severity.Error -> LogLevel.ERROR
                    else -> LogLevel.DEBUG
                },
                message = e.message,
                tag = e.tag,
                throwable = e.throwable,
                timestamp = e.timestamp
            )
        }
    }
    var tag: String? = null

    /**
     * Runs once, on first access to AppLog.
     */
    init {
        Logger.defaultTag = "AppLog"
    }

    /**
     * Forwards a message to [Logger] at the given level.
     */
    fun log(level: LogLevel, message: String, tag: String?, throwable: Throwable?) {
        // Every key of stringsToReplace is replaced by its value first, so no token reaches a sink.
        val text = stringsToReplace.entries.fold(message) { acc, (key, value) -> acc.replace(key, value) }
        when (level) {
            LogLevel.DEBUG -> Logger.log(Severity.Debug, tag = tag, throwable = throwable, message = text)
            LogLevel.INFO -> Logger.log(Severity.Info, tag = tag, throwable = throwable, message = text)
            LogLevel.WARNING -> Logger.log(Severity.Warning, tag = tag, throwable = throwable, message = text)
            LogLevel.ERROR -> Logger.log(Severity.Error, tag = tag, throwable = throwable, message = text)
        }
    }

    /** Texts that log messages never show, each mapped to what stands in its place. */
    val stringsToReplace: MutableMap<String, String> = java.util.concurrent.ConcurrentHashMap()

    // The forms the app's call sites use. The name gives the level; the Int that many call sites
    // pass (12 without a throwable, 8 with one) is the mask of a default-argument call and is not
    // used.

    fun log(message: String) = log(LogLevel.DEBUG, message, null, null)

    fun log(mask: Int, message: String, tag: String?) = log(LogLevel.DEBUG, message, tag, null)

    fun log(message: String, mask: Int, tag: String?, throwable: Throwable?) = log(LogLevel.DEBUG, message, tag, throwable)

    fun logMessage(mask: Int, message: String, tag: String?) = log(LogLevel.DEBUG, message, tag, null)

    fun logMessage(message: String, mask: Int, tag: String?, throwable: Throwable?) = log(LogLevel.DEBUG, message, tag, throwable)

    fun debug(message: String, tag: String?) = log(LogLevel.DEBUG, message, tag, null)

    fun logDebug(mask: Int, message: String, tag: String?) = log(LogLevel.DEBUG, message, tag, null)

    fun logInfo(message: String, tag: String?) = log(LogLevel.INFO, message, tag, null)

    fun logInfo(message: String, mask: Int, tag: String?, throwable: Throwable?) = log(LogLevel.INFO, message, tag, throwable)

    fun warn(message: String) = log(LogLevel.WARNING, message, null, null)

    fun logError(message: String, tag: String?) = log(LogLevel.ERROR, message, tag, null)

    fun logError(message: String, mask: Int, tag: String?, throwable: Throwable?) = log(LogLevel.ERROR, message, tag, throwable)

    /** Logs [throwable] under [tag], with its message, or its class name when it has none. */
    fun logError(tag: String?, throwable: Throwable) =
        log(LogLevel.ERROR, throwable.message ?: throwable.javaClass.name, tag, throwable)

    fun logException(tag: String?, throwable: Throwable) = logError(tag, throwable)

    fun logThrowable(tag: String?, throwable: Throwable) = logError(tag, throwable)

    fun reportError(tag: String?, throwable: Throwable) = logError(tag, throwable)

    fun error(tag: String?, throwable: Throwable) = logError(tag, throwable)

    fun error(throwable: Throwable) = logError(null, throwable)

    fun error(message: String, mask: Int, tag: String?, throwable: Throwable?) = logError(message, mask, tag, throwable)

    /** A failure that is reported instead of thrown (CoroutineTaskLambda's exposure logging, the image loader). */
    fun report(message: String, mask: Int, tag: String?, throwable: Throwable?) = logError(message, mask, tag, throwable)

    fun log(tag: String?, throwable: Throwable) = logError(tag, throwable)

    fun log(throwable: Throwable) = logError(null, throwable)

    fun log(msg: String, className: String?) = log(LogLevel.DEBUG, msg, className, null)

    fun warn(message: String, throwable: Throwable) = log(LogLevel.WARNING, message, null, throwable)

    /** [priority] is an android.util.Log priority (6 is ERROR); the throwable's message follows [message]. */
    fun log(priority: Int, throwable: Throwable, message: String, tag: String?) = log(
        when {
            priority <= android.util.Log.DEBUG -> LogLevel.DEBUG
            priority == android.util.Log.INFO -> LogLevel.INFO
            priority == android.util.Log.WARN -> LogLevel.WARNING
            else -> LogLevel.ERROR
        },
        message + throwable.message,
        tag,
        throwable,
    )
}

/** Many call sites name the same facade AppLogger. */
typealias AppLogger = AppLog
