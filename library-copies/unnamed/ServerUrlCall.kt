// Library copy of the InMobile device-security SDK's API step that checks the ServerURL for null or empty, then runs the request with its extras, headers, token and options; nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import com.inmobile.InvalidParameterException

internal class ServerUrlCall(private val serverUrl: String?,
                             private val service: BiometricAuthGateway,
                             private val extras: List<Any?>,
                             private val headers: Map<String, Any?>,
                             private val token: String,
                             private val options: Map<String, Any?>) {

    suspend fun call(): Any? {
        // Null and empty URLs are both rejected before the service is called.
        if (serverUrl.isNullOrEmpty()) {
            throw InvalidParameterException("ServerURL parameter is null or empty")
        }
        // serverUrl is non-null here because of the check above; exceptions from the service reach
        // the caller.
        return service.runSuspendAction(serverUrl, extras, headers, token, options)
    }
}
