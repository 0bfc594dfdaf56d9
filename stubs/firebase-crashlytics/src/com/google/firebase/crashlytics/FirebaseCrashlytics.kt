// Stand-in for Firebase Crashlytics (package com.google.firebase.crashlytics), which no reachable
// registry serves. It has only the public members the app calls, and nothing is sent anywhere: the
// recorded exceptions and log lines are kept in memory as unsent reports until deleteUnsentReports.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {
    // chosen: not shown in the code; collection starts off, as LoggingController leaves it for DEBUG builds.
    @Volatile
    private var collectionEnabled = false

    /** The non-fatal exceptions recorded so far and not deleted. */
    internal val recordedExceptions: MutableList<Throwable> = java.util.Collections.synchronizedList(ArrayList())

    /** The log lines recorded so far and not deleted. */
    internal val logs: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())

    fun recordException(throwable: Throwable) {
        recordedExceptions.add(throwable)
    }

    fun log(message: String) {
        logs.add(message)
    }

    fun isCrashlyticsCollectionEnabled(): Boolean = collectionEnabled

    fun setCrashlyticsCollectionEnabled(enabled: Boolean) {
        collectionEnabled = enabled
    }

    fun deleteUnsentReports() {
        recordedExceptions.clear()
        logs.clear()
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
