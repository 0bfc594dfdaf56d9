package unnamed

import java.util.concurrent.atomic.AtomicReference

object Logger {

    /**
     * Fixed at Verbose, so the level check in log passes every severity at or above it.
     */
    val minLevel: Severity = Severity.Verbose

    var defaultTag: String = ""

    /**
     * A list of sinks use to process the log messages.
     */
    val writers = AtomicReference<List<LogSink>>(emptyList())

    /** The writer registered for each output; the remote log writer is kept under [LogTarget.remote]. */
    val targetWriters = HashMap<LogTarget, LogSink>()

    val extras = LinkedHashMap<String, Any>()

    var traceId: String = "none"

    /**
     * Add a [LogSink] instance to the list of active writers.
     */
    fun addWriter(writer: LogSink) {
        // Adding a writer that is already present does nothing.
        if (writer !in writers.get()) {
            writers.updateAndGet { list ->
                list + writer
            }
        }
    }

    /**
     * Returns Unit when the severity passes minLevel and null when it is filtered out.
     */
    /** Debug, warning, info and error messages in the form the deep-link resolver and the screens log them. */
    fun d(message: String, tag: String) = log(Severity.Debug, tag, null, message)

    fun w(message: String, tag: String, throwable: Throwable? = null) = log(Severity.Warning, tag, throwable, message)

    fun i(message: String, tag: String) = log(Severity.Info, tag, null, message)

    fun e(message: String, tag: String, throwable: Throwable? = null) = log(Severity.Error, tag, throwable, message)

    /** The form the booking screens call: the Int is a default-argument mask, not used; AppLog does the rest. */
    fun log(message: String, mask: Int, tag: String?, throwable: Throwable?) = AppLog.log(message, mask, tag, throwable)

    /** The forms the messaging service calls (the Int is a default-argument mask, not used). */
    fun logDebug(mask: Int, message: String, tag: String?) = log(Severity.Debug, tag, null, message)

    fun logInfo(message: String, mask: Int, tag: String?, throwable: Throwable?) = log(Severity.Info, tag, throwable, message)

    fun log(
        severity: Severity,
        tag: String? = null,
        throwable: Throwable? = null,
        message: String,
    ) =
        takeIf { severity >= minLevel }
            ?.run {
                // A null tag falls back to defaultTag, which starts out empty.
                val tag = tag ?: defaultTag

                // Built on every call, so writers receive the traceId current at logging time.
                val extra = mapOf("traceId" to traceId)
                writers.get().forEach { writer ->
                    if (writer.isLoggable(tag, severity)) {
                        writer.log(
                            severity,
                            message,
                            tag,
                            extra,
                            throwable,
                        )
                    }
                }
            }
}

/** The outputs a writer can be registered for in [Logger.targetWriters]. */
enum class LogTarget { remote }
