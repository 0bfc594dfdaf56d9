package unnamed

import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import org.json.JSONException

/**
 * Mode 0 runs the deletion under the crash-shield guard; other modes run it without that guard.
 */
class ValidReportsCallback(val validReports: List<CrashLogReport>, val mode: Int) : EventCallback {
    @Suppress("TooGenericExceptionCaught")
    override fun onEvent(response: GraphResponse) {
        when (mode) {
            0 -> {
                // Once ErrorReportSender is tracked, responses are ignored and no files are
                // deleted.
                if (!CrashShieldHandler.isObjectCrashing(ErrorReportSender::class.java)) {
                    try {
                        if (response.error == null) {
                            val body = response.body
                            // Cache files are deleted only with no error and "success" true; a
                            // missing or non-boolean key throws JSONException, which is swallowed.
                            if (body != null && body.getBoolean("success")) {
                                for (report in validReports) {
                                    ComposeUtils2.deleteCacheFile(report.fileName)
                                }
                            }
                        }
                    } catch (e: JSONException) {
                        // malformed response, ignore error
                    } catch (e: Throwable) {
                        // Other failures are reported against ErrorReportSender instead of
                        // propagating.
                        CrashShieldHandler.handleThrowable(e, ErrorReportSender::class.java)
                    }
                }
            }

            else -> {
                // Here only JSONException is caught; other exceptions propagate to the caller.
                try {
                    if (response.error == null) {
                        val body = response.body
                        if (body != null && body.getBoolean("success")) {
                            for (report in validReports) {
                                ComposeUtils2.deleteCacheFile(report.fileName)
                            }
                        }
                    }
                } catch (e: JSONException) {
                    // malformed response, ignore error
                }
            }
        }
    }
}
