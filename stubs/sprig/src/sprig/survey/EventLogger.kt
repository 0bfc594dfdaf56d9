package sprig.survey

import android.util.Log
import com.teldaro.SprigEvent
import com.teldaro.SprigLoggingLevel

/** Stand-in for the Sprig survey SDK (not served by any registry): writes the SDK's log lines to logcat. */
internal object EventLogger {
    private const val TAG = "Sprig"

    fun sendLoggingEvent(message: String, level: SprigLoggingLevel = SprigLoggingLevel.INFO, depth: Int = 0) {
        log("  ".repeat(depth) + message, level)
    }

    fun sendEngineeringLoggingEvent(message: String, level: SprigLoggingLevel = SprigLoggingLevel.DEBUG) {
        log(message, level)
    }

    fun sendVerboseLoggingEvent(message: String, level: SprigLoggingLevel = SprigLoggingLevel.DEBUG) {
        log(message, level)
    }

    fun onEvent(event: SprigEvent) {
        log("SDK event ${event.name}: ${event.data.orEmpty()}", SprigLoggingLevel.DEBUG)
    }

    private fun log(message: String, level: SprigLoggingLevel) {
        when (level) {
            SprigLoggingLevel.DEBUG -> Log.d(TAG, message)
            SprigLoggingLevel.INFO -> Log.i(TAG, message)
            SprigLoggingLevel.WARNING -> Log.w(TAG, message)
            SprigLoggingLevel.ERROR -> Log.e(TAG, message)
        }
    }
}
