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
}
