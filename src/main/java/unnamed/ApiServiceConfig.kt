/*
 * Groups the URL provider, the HTTP client provider and two interceptors. clientLazy computes its
 * value once, on first access.
 */
package unnamed

import unnamed.HttpClientProvider as ProvidedOkHttpClient

class ApiServiceConfig(
    val baseUrlProvider: BaseUrlProvider,
    val httpClientProvider: ProvidedOkHttpClient,
    val operationHeadersInterceptor: OperationHeadersInterceptor,
    val errorInterceptor: GraphQlErrorInterceptor
) {
    val clientLazy: Lazy<Any?> = lazy(LazyValueFactory(this, 8))
}
