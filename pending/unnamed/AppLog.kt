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
        when (level) {
            LogLevel.DEBUG -> Logger.log(Severity.Debug, tag = tag, throwable = throwable, message = message)
            LogLevel.INFO -> Logger.log(Severity.Info, tag = tag, throwable = throwable, message = message)
            LogLevel.WARNING -> Logger.log(Severity.Warning, tag = tag, throwable = throwable, message = message)
            LogLevel.ERROR -> Logger.log(Severity.Error, tag = tag, throwable = throwable, message = message)
        }
    }
}
