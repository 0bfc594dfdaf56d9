package unnamed

/**
 * Settings of the remote log writer (LogSetup): where and how its record queue posts (httpConfig,
 * batching and retry limits, failure codes that drop a batch), how long a log line may be, which
 * severities are sent (null: Error and Warning), and the queue's crash reporter, if any.
 */
class RemoteWriterConfig(
    val httpConfig: HttpConfig,
    val maxIdleTimeMillis: Long,
    val maxBatchSize: Int,
    val maxRetryCount: Int,
    val logCharacterLimit: Int,
    val discardableBatchFailureCodes: List<String>,
    val supportedLogSeverityStrings: List<String>?,
    val loggerState: SessionManager.CrashReporter? = null,
)
