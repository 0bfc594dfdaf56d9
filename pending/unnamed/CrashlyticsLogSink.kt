package unnamed

/**
 * Forwards log messages to Crashlytics.
 *
 * @property minSeverity messages below this severity are not loggable.
 * @property minCrashSeverity if [log] is accompanied by a [Throwable],
 * the throwable is also reported to Crashlytics when the given [Severity] is at least this one.
 * @property messageFormatter formats severity, tag and message into the logged text.
 * @property crashlyticsCalls performs the calls to Crashlytics.
 */
class CrashlyticsLogSink : LogSink() {
    val minSeverity: Severity = Severity.Info
    val minCrashSeverity: Severity? = Severity.Warning
    val messageFormatter: ErrorDefinition = ErrorDefinition.DEFAULT_FORMATTER
    val crashlyticsCalls: MultiTypeAdapter2 = MultiTypeAdapter2(24)

    init {
        // Ensures anything reported as an exception also passes isLoggable; with Info and Warning
        // the check passes.
        if (minCrashSeverity != null && minSeverity > minCrashSeverity) throw IllegalStateException(
            "minSeverity ($minSeverity) cannot be greater than minCrashSeverity ($minCrashSeverity)"
        )
        // Each new sink replaces the shared crashlyticsCalls with a fresh instance.
        CrashReportingConfig.crashlyticsCalls = MultiTypeAdapter2(24)
    }

    override fun isLoggable(tag: String, severity: Severity): Boolean =
        severity >= minSeverity

    override fun log(
        severity: Severity,
        message: String,
        tag: String,
        metadata: Map<String, Any?>?,
        throwable: Throwable?
    ) {
        // The message is always logged here; log itself does not consult isLoggable.
        crashlyticsCalls.log(messageFormatter.format(severity, tag, message))
        if (throwable == null) return
        // A null minCrashSeverity turns off exception reporting entirely.
        if (minCrashSeverity != null && severity >= minCrashSeverity) crashlyticsCalls.logException(throwable)
    }
}
