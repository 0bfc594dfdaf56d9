// Library copy of Coil 3 network's NetworkFetcher.Factory (http/https only; lazy network client and cache strategy, the connectivity checker made once per context); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import android.content.Context

/**
 * Builds an HttpFetcher only for http and https requests; any other scheme returns null.
 */
class PushFetcherFactory(supplier: SupplierFunction) : FetcherFactory {
    val lazyPrimary: Lazy<Any?> = lazy(supplier)
    val lazySecondary: Lazy<Any?> = lazy(SupplierFunction(8))
    val fetcherHolder: MultiRoleHolder = MultiRoleHolder(
        1,
        false
    ).apply {
        primary = EmptyNetworkConfig.instance
        secondary = DriverFactory.UNINITIALIZED
    }

    override fun buildFetcher(data: Any?, fetchContext: FetchContext, fetchOptions: FetchOptions): FetchResult? {
        // The cast throws ClassCastException when data is not HttpRequestData.
        val request = data as HttpRequestData

        if (request.scheme == "http" || request.scheme == "https") {
            val url = request.url
            val lazyPrimary = lazyPrimary
            // lazyActual is created per call, unlike lazyPrimary and lazySecondary, which are
            // shared by every fetcher this factory builds.
            val lazyActual = lazy(DispatchingThunk(fetchOptions, 22))
            val lazySecondary = lazySecondary
            val fetcherHolder = fetcherHolder

            val context = fetchContext.context
            // The client is created once from the context, then the factory is dropped.
            var client: Any? = fetcherHolder.secondary
            // Double-checked lock. Once the client exists, the first read skips the lock. The
            // second read inside the lock stops two threads from both running the factory.
            if (client === DriverFactory.UNINITIALIZED) {
                synchronized(fetcherHolder) {
                    client = fetcherHolder.secondary
                    if (client === DriverFactory.UNINITIALIZED) {
                        val factory = fetcherHolder.primary as (Context) -> Any?
                        client = factory(context)
                        fetcherHolder.secondary = client
                        // Once the client is stored in secondary, the factory is no longer
                        // referenced and is never run again.
                        fetcherHolder.primary = null
                    }
                }
            }
            val clientHolder = client as HttpClientHolder

            return HttpFetcher(url, fetchContext, lazyPrimary, lazyActual, lazySecondary, clientHolder)
        } else {
            return null
        }
    }

}
