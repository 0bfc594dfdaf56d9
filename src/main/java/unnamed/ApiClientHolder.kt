/*
 * Bundles an HTTP client provider with a base URL provider.
 */
package unnamed

class ApiClientHolder(
        val httpClientProvider: HttpClientProvider,
        val baseUrlProvider: BaseUrlProvider,
)
