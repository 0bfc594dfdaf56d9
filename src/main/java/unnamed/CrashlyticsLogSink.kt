package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics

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
    val messageFormatter: ErrorDefinition = ErrorDefinition.DEFAULT
    val crashlyticsCalls: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    init {
        // Ensures anything reported as an exception also passes isLoggable; with Info and Warning
        // the check passes.
        if (minCrashSeverity != null && minSeverity > minCrashSeverity) throw IllegalStateException(
            "minSeverity ($minSeverity) cannot be greater than minCrashSeverity ($minCrashSeverity)"
        )
        // Each new sink sets the shared crashlyticsCalls (CrashlyticsHolder's implementation).
        CrashlyticsHolder.INSTANCE.implementation = FirebaseCrashlytics.getInstance()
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
        crashlyticsCalls.log(messageFormatter.formatMessage(severity, tag, message))
        if (throwable == null) return
        // A null minCrashSeverity turns off exception reporting entirely.
        if (minCrashSeverity != null && severity >= minCrashSeverity) crashlyticsCalls.recordException(throwable)
    }
}
