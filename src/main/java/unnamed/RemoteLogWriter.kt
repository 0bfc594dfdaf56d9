package unnamed

import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlinx.datetime.format
import kotlinx.datetime.format.DateTimeComponents
import kotlinx.serialization.json.Json

/**
 * A [LogSink] implementation that sends logs through a batch request client.
 *
 * @property batchRequestClient A [SessionManager] that queues the log records.
 * @property maxMessageLength The maximum length of the message to be logged.
 * @property supportedSeverities The severity levels of logs that are sent.
 */
@OptIn(ExperimentalTime::class)
public abstract class RemoteLogWriter(
    private val batchRequestClient: SessionManager,
    private val maxMessageLength: Int,
    private val supportedSeverities: List<Severity>,
) : LogSink() {

    /** Text written between the tag and the message of every log line. */
    protected abstract val buildContext: String

    /**
     * This runs before subclass properties are initialised, so it must not depend on them.
     */
    init {
        batchRequestClient.start()
    }

    override fun log(
        severity: Severity,
        message: String,
        tag: String,
        metadata: Map<String, Any?>?,
        throwable: Throwable?,
    ) {
        // Unsupported severities return before any formatting work.
        if (!supportedSeverities.contains(severity)) return

        val now = Clock.System.now()
        val severityTag = when (severity) {
            Severity.Verbose -> "[VERBOSE]"
            Severity.Debug -> "[DEBUG]"
            Severity.Info -> "[INFO]"
            Severity.Warning -> "[WARNING]"
            Severity.Error -> "[ERROR]"
            Severity.Assert -> "[ASSERT]"
            // The None severity is labelled ANALYSIS.
            Severity.None -> "[ANALYSIS]"
        }
        val traceId = metadata?.get("traceId") ?: "none"
        val buildContext = this.buildContext

        val throwableMessage = throwable?.let { "\n${it.stackTraceToString()}" }.orEmpty()

        val output = "$traceId - $severityTag [$tag] $buildContext - $message$throwableMessage"

        // The limit applies to the whole line, including traceId, tags and stack trace. A negative
        // maxMessageLength makes take throw.
        val payload = BatchRecordData(
            output.take(maxMessageLength),
            now.format(DateTimeComponents.Formats.ISO_DATE_TIME_OFFSET),
        )
        val data = Json.encodeToString(BatchRecordData.serializer(), payload)
        // Both timestamps use the same whole-second value, so sub-second precision is dropped.
        batchRequestClient.addRecord(ActivityRecord(now.epochSeconds, now.epochSeconds, "log", data))
    }
}
