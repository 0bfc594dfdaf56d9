/*
 * Calls owner.loadReport in two ways. reportFirst discards the result and swallows only
 * IOException. reportSecond logs a "crash" event stamped with the current time together with the
 * loaded report.
 */
package unnamed

import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import org.json.JSONException

class CrashReportLambda(val owner: CrashReportManager) {
    suspend fun reportFirst() {
        try {
            owner.loadReport()
        } catch (e: IOException) {
            // Read failures are ignored
        }
    }

    suspend fun reportSecond() {
        try {
            val report = owner.loadReport()
            val logger = owner.eventLogger
            val event = LogEvent("crash", System.currentTimeMillis(), null, null, null, null)
            try {
                logger.logEvent(event, report)
            } catch (e: JSONException) {
                // Events that cannot be serialized are dropped
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops; the catch below would
            // otherwise swallow it.
            throw e
        } catch (e: Exception) {
            // Any other failure is ignored
        }
    }
}
