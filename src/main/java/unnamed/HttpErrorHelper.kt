/*
 * Combines three mappings. apply returns the WorkInfo of a WorkSpec.WorkInfoPojo list's first
 * element, or null for a null or empty list. Log picks a log level from an HTTP status, and
 * mapStatusCode turns a status into an ErrorInfo2 value.
 */
package unnamed

// The network error kinds are ErrorInfo2's five values; unnamed.ErrorType is the explore feed's error.
import unnamed.ErrorInfo2 as ErrorType
import androidx.work.impl.model.WorkSpec

open class HttpErrorHelper : EntryListMapper, HttpStatusLogger, HttpStatusMapper {

    override fun apply(input: Any?): Any? {
        val list = input as List<*>?
        if (list != null && list.size > 0) {
            return (list[0] as WorkSpec.WorkInfoPojo).toWorkInfo()
        }
        return null
    }

    /**
     * A status of 400–499 logs as an error and 500–599 as a warning; any other status, such as 200
     * or 0, logs as info.
     */
    open fun Log(message: String, status: Int, tag: String, throwable: Throwable?) {
        when {
            status in 400..499 -> logError(message, tag = tag, throwable = throwable)
            status in 500..599 -> logWarning(message, tag = tag, throwable = throwable)
            else -> logInfo(message, tag = tag, throwable = throwable)
        }
    }

    /**
     * For example, 404 maps to UNKNOWN and 503 to SERVER_ERROR.
     */
    open fun mapStatusCode(status: Int) : ErrorType {
        return when (status) {
            408 -> ErrorType.TIMEOUT
            401, 403 -> ErrorType.UNAUTHORIZED
            in 500..599 -> ErrorType.SERVER_ERROR
            else -> ErrorType.UNKNOWN
        }
    }

    companion object {
        @JvmField
        var instance: HttpErrorHelper? = null
    }
}
