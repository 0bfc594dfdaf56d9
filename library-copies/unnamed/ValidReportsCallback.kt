// Library copy of the Facebook SDK's instrument report-upload callbacks (ErrorReportHandler / crash and ANR handlers: delete the sent report files on success); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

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
                if (!CrashShieldTracker.isTracked(ErrorReportSender::class.java)) {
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
                        CrashShieldTracker.reportCrash(ErrorReportSender::class.java, e)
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
