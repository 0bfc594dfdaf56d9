package unnamed

/**
 * Turns crash reporting and its log writer on or off depending on the build type.
 */
class LoggingController(private val environment : AppBuildInfo) : ReportingToggle{
    /**
     * Only DEBUG leaves reporting off; every other variant starts it. As an exhaustive when, a new
     * variant fails compilation until it is handled.
     */
    override fun enable() = when(environment.buildType) {
        BuildVariant.DEBUG -> Unit
        BuildVariant.ADHOC -> startReporting()
        BuildVariant.ADHOCPROD -> startReporting()
        BuildVariant.NIGHTLY -> startReporting()
        BuildVariant.NIGHTLYPROD -> startReporting()
        BuildVariant.PRERELEASE -> startReporting()
        BuildVariant.PRERELEASEPROD -> startReporting()
        BuildVariant.RELEASE -> startReporting()
    }

    override fun disable() {
        // Discard unsent crash reports before turning collection off
        val controller = CrashReporter.getInstance().core.controller
        controller.reportActionProvided.trySetResult(false)
        controller.unsentReportsHandled.task
        CrashReporter.getInstance().setCollectionEnabled(false)
        val writer = CrashLogging.writer
        if (writer != null) {
            val writers = LogConfig.writers
            if ((writers.value as List<*>).contains(writer)) {
                var current: Any?
                do {
                    current = writers.value
                } while (!writers.trySet((current as List<Any?>) - writer, current))
            }
            CrashLogging.writer = null
        }
    }

    private fun startReporting() {
        CrashReporter.getInstance().setCollectionEnabled(true)
        val writer = CrashReportLogWriter()
        LogConfig.addWriter(writer)
        CrashLogging.writer = writer
    }
}
