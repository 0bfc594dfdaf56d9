// Library copy of the InMobile device-security SDK's custom-log API step (ServerURL and CustomLog checked for null or empty, the server params updated, then the log sent); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import com.inmobile.InvalidParameterException

/**
 * Checks the server URL and the custom log, then sends the log through the owner.
 */
class CustomLogSender(
    private val serverUrl: String?,
    private val customLog: Map<*, *>?,
    private val owner: BiometricAuthGateway,
    private val logName: String,
) {

    suspend fun send(): Any? {
        // Both checks throw before the config changes, so a rejected call leaves the owner's
        // config untouched.
        if (serverUrl.isNullOrEmpty()) {
            throw InvalidParameterException("ServerURL parameter is null or empty")
        }

        if (customLog.isNullOrEmpty()) {
            throw InvalidParameterException("CustomLog parameter is null or empty")
        }

        val params = ServerParams(
            serverUrl,
            3
        )
        // The config is updated before the refresh call runs.
        owner.config.update(params)

        return owner.CalendarRepository.refreshAsync(
            emptySet(),
            customLog,
            logName
        )
    }
}
