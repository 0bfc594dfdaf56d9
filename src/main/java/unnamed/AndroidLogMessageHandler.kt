/*
 * Sends log messages to Android's Log only at Assert severity, through Log.wtf with or without the
 * throwable, and drops every other severity. If that call throws an Exception, the same arguments
 * go to a ConsoleLogger instead, diagnostic map included.
 */
package unnamed

import android.util.Log
import unnamed.Severity.Assert
import unnamed.Severity.Debug
import unnamed.Severity.Error
import unnamed.Severity.Info
import unnamed.Severity.None
import unnamed.Severity.Verbose
import unnamed.Severity.Warning

class AndroidLogMessageHandler : LogSink() {
    private val logger = ConsoleLogger()

    @Suppress("ReturnCount")
    override fun log(
        severity: Severity,
        message: String,
        tag: String,
        diagnostic: Map<String, Any?>?,
        throwable: Throwable?
    ) {
        try {
            // The throwable only picks the Log.wtf overload; both branches filter severity the
            // same way.
            if (throwable == null) {
                when (severity) {
                    None -> Unit
                    Verbose -> Unit
                    Debug -> Unit
                    Info -> Unit
                    Warning -> Unit
                    Error -> Unit
                    Assert -> Log.wtf(tag, message)
                }
            } else {
                when (severity) {
                    None -> Unit
                    Verbose -> Unit
                    Debug -> Unit
                    Info -> Unit
                    Warning -> Unit
                    Error -> Unit
                    Assert -> Log.wtf(tag, message, throwable)
                }
            }
        } catch (e: Exception) {
            // The diagnostic map reaches a sink only along this fallback path.
            logger.log(severity, message, tag, diagnostic, throwable)
        }
    }
}
