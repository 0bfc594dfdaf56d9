package unnamed

/** The Crashlytics log writer that LoggingController has added to Logger, while reporting is on. */
object CrashLogging {
    @JvmField
    var writer: CrashlyticsLogSink? = null
}
