package unnamed

import java.util.logging.Level
import java.util.logging.Logger

/**
 * Logging helpers for the file-sharing code: a fixed message followed by the detail of what
 * failed, written to the caller's logger at the caller's level.
 */
object LogUtils {
    /** Logs [message] with [detail] appended ("null" when there is none). */
    @JvmStatic
    fun logWithMessage(message: String, detail: String?, logger: Logger, level: Level) {
        logger.log(level, message + detail)
    }

    // The app log's forms (AppLog) that AccertifyUseCaseImpl calls under this name; the Int is the
    // unused default-argument mask.
    fun logDebug(mask: Int, message: String, tag: String?) = AppLog.logDebug(mask, message, tag)

    fun logError(message: String, mask: Int, tag: String?, throwable: Throwable?) = AppLog.logError(message, mask, tag, throwable)
}
