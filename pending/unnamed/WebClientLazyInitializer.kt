package unnamed

/**
 * Builds one of WebClientHolder's lazy values, picked by [index]: 0 the web base URL (from the
 * holder's web URL provider, MultiRoleHolder's context-and-base-URL role), 1 the dispatcher its
 * calls run on, 2 its HTTP client. Any other index is not one of the holder's values.
 */
class WebClientLazyInitializer(val holder: WebClientHolder, val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        0 -> (holder.webUrlProvider.secondary as BaseUrlProvider).getBaseUrl()
        // The IO dispatcher (chosen: not shown in the code), as the holder's network calls block.
        1 -> holder.dispatchers.io
        // The API client with the request headers (chosen: not shown in the code).
        2 -> holder.httpClientProvider.getClient(HttpClientType.DEFAULT)
        else -> throw IllegalArgumentException("WebClientHolder has no lazy value $index")
    }
}
