/*
 * Builds request headers from the header factory, then sets User-Agent for the given API type,
 * replacing any User-Agent the factory supplied.
 */
package unnamed

class RequestHeaderBuilder(
    private val userAgentProvider: WishlistRepository,
    private val requestHeadersProvider: HeaderFactory
) {

    suspend fun getHeaders(authMethod: ApiType): MutableMap<String, String> {
        val requestHeaders = requestHeadersProvider.buildHeaders().toMutableMap()
        requestHeaders["User-Agent"] = userAgentProvider.getUserAgent(authMethod)
        return requestHeaders
    }
}
