package unnamed

import retrofit2.Retrofit

/**
 * Builds one of WebClientHolder's lazy values, picked by [index]: 0 the web base URL (from the
 * holder's web URL provider, MultiRoleHolder's context-and-base-URL role), 1 the dispatcher its
 * calls run on, 2 its tracking API (TrackingApi over the app's HTTP client, which kind 22 of
 * SuspendStateMachine5 reports attributions with). Any other index is not one of the holder's values.
 */
class WebClientLazyInitializer(val holder: WebClientHolder, val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        0 -> (holder.webUrlProvider.secondary as BaseUrlProvider).getBaseUrl()
        // The IO dispatcher (chosen: not shown in the code), as the holder's network calls block.
        1 -> holder.dispatchers.io
        // The tracking API over the client with the request headers (DEFAULT chosen: not shown in the code).
        2 -> Retrofit.Builder()
            .baseUrl(holder.urlLazy.value as String)
            .client(holder.httpClientProvider.getClient(HttpClientType.DEFAULT))
            .build()
            .create(TrackingApi::class.java)
        else -> throw IllegalArgumentException("WebClientHolder has no lazy value $index")
    }
}
