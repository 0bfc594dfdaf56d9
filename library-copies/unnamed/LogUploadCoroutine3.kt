// Library copy of the InMobile device-security SDK's log upload API step with session id and extra info (ServerURL and CustomLog checked for null or empty); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import com.inmobile.InvalidParameterException
import kotlin.collections.emptySet

/**
 * Uploads a custom log to a server. If the server URL or the custom log is null or empty, it will
 * throw InvalidParameterException
 * @param pServerURL [String] The endpoint the log is uploaded to
 * @param pCustomLog [Map] The log message data
 * @param pSessionId [String] Session ID, optional
 * @param pExtraInfo [Map] Extra information associated with the log message, optional
 */
@Throws(InvalidParameterException::class)
suspend fun LogUploadCoroutine3(actionRequest: ActionRequest,
    that: BiometricAuthGateway,
                                pServerURL: String?,
                                pCustomLog: Map<*, *>?,
                                pSessionId: String?,
                                pExtraInfo: Map<*, *>?): Any? {
    // Both checks run before any service call, so bad input never touches the signing service.
    if (pServerURL.isNullOrEmpty()) throw InvalidParameterException("ServerURL parameter is null or empty")
    if (pCustomLog.isNullOrEmpty()) throw InvalidParameterException("CustomLog parameter is null or empty")

    // The URL reaches the signing service before the registration client is invoked.
    that.getSigningService().update(UrlAction(pServerURL, 6))

    // The result of invokeInternal is returned as is.
    return that.getRegistrationClient().invokeInternal(56374, emptySet<Any>(), pCustomLog, pSessionId, pExtraInfo,
        actionRequest)
}
