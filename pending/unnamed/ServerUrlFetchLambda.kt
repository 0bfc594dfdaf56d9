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
