// Library copy of the Facebook SDK (facebook-core) CrashHandler (the uncaught-exception handler that saves crash logs for SDK frames), out of the build: the build uses the library itself.
package unnamed

internal class CrashReportingHandler(
    private val previousHandler: Thread.UncaughtExceptionHandler?
) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(t: Thread, e: Throwable) {
        if (e != null) {
            var isFacebookRelated: Boolean
            var curr: Throwable? = e
            var prev: Throwable? = null

            // Walks the cause chain; the identity check stops when a throwable is its own cause.
            while (curr != null && curr !== prev) {
                isFacebookRelated = false
                val stackFrames = curr.stackTrace

                for (frame in stackFrames) {
                    if (frame.isFacebookFrame()) {
                        isFacebookRelated = true
                        break
                    }
                }
                // On the first matching cause, the top-level throwable is reported once and the
                // walk stops.
                if (isFacebookRelated) {
                    FeatureManager.detectFacebookFeatures(e)
                    createCrashLog(e, LogType.CrashReport).save()
                    break
                }
                prev = curr
                curr = curr.cause
            }
        }
        // Always handed on afterwards, so the previous handler's crash behaviour still runs.
        previousHandler?.uncaughtException(t, e)
    }

    companion object  {
        /**
         * Capacity 3 * 8 = 24.
         */
        val dedupCache = VariantAdapter(3 * 8)
        internal var installed: CrashReportingHandler? = null
    }
}
