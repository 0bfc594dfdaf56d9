package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashlyticsClient

/**
 * Reports errors to Crashlytics, if Crashlytics is enabled, and does nothing otherwise.
 */
object CrashReporter {
    /** Records a non-fatal error with a given [message], in Crashlytics. */
    @JvmStatic
    fun reportError(message: String): Unit {
        // When data collection is disabled the message is dropped and no exception is built.
        if (CrashlyticsClient.getInstance().isCrashlyticsCollectionEnabled()) {
            val client = CrashlyticsClient.getInstance()
            // Built here, so its stack trace points into reportError.
            val exception = Exception(message)
            client.recordException(exception)
        }
    }
}
