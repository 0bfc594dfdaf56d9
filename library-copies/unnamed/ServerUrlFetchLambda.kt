// Library copy of the InMobile device-security SDK's API step that checks the ServerURL for null or empty, then fetches it with its parameters; nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import com.inmobile.InvalidParameterException

/**
 * A null or empty serverUrl throws InvalidParameterException before any request is made. The
 * client's response is returned untyped.
 */
internal suspend fun fetchServerUrl(client: BiometricAuthGateway, serverUrl: String?, parameters: List<Any?>?): Any? {
    var urlFetchResponse: Any?
    if (serverUrl != null && serverUrl.isNotEmpty()) {
        urlFetchResponse = client.request(serverUrl, parameters)
    } else {
        throw InvalidParameterException("ServerURL parameter is null or empty")
    }
    return urlFetchResponse
}
