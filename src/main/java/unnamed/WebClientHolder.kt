/*
 * Holds three lazily computed values. Each is built by WebClientLazyInitializer from this holder
 * with index 0, 1 or 2, on first access.
 */
package unnamed

class WebClientHolder(
    val webUrlProvider: MultiRoleHolder,
    val dispatchers: DispatchersProvider,
    val httpClientProvider: HttpClientProvider,
) {
    val urlLazy: Lazy<Any?> = lazy(WebClientLazyInitializer(this, 0))
    val dispatcherLazy: Lazy<Any?> = lazy(WebClientLazyInitializer(this, 1))
    val clientLazy: Lazy<Any?> = lazy(WebClientLazyInitializer(this, 2))
}
