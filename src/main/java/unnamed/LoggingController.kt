/*
 * Switches Firebase Crashlytics collection on and off together with a matching log writer. enable
 * starts both for every build type except DEBUG. disable discards unsent reports, stops
 * collection, and removes the writer stored in CrashLogging from Logger's writer list. Keeping
 * that stored reference is what lets disable find the writer that startReporting added.
 */
package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Turns crash reporting and its log writer on or off depending on the build type.
 */
class LoggingController(private val environment : AppBuildInfo) : ReportingToggle{
    /**
     * An expression-bodied when must cover every case, so adding a BuildVariant needs a new branch
     * here.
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
        FirebaseCrashlytics.getInstance().deleteUnsentReports()
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(false)
        val writer = CrashLogging.writer
        if (writer != null) {
            val writers = Logger.writers
            if ((writers.get() as List<*>).contains(writer)) {
                var current: Any?
                do {
                    current = writers.get()
                } while (!writers.compareAndSet(current as List<LogSink>, current - writer))
            }
            // Clearing the field makes a second disable skip the writer removal.
            CrashLogging.writer = null
        }
    }

    private fun startReporting() {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        val writer = CrashlyticsLogSink()
        Logger.addWriter(writer)
        CrashLogging.writer = writer
    }
}
