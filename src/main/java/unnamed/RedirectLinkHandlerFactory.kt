package unnamed

/**
 * RedirectLinkHandler as the graph builds it (binding 140, the deep-link view model): over the HTTP
 * client provider's default client. The links it resolves are absolute, so the API's base URL it is
 * handed is not needed.
 */
internal fun RedirectLinkHandler(
    httpClientProvider: OkHttpClientProvider,
    @Suppress("UNUSED_PARAMETER") baseUrlProvider: BaseUrlProvider,
): RedirectLinkHandler = RedirectLinkHandler(httpClientProvider.getClient(HttpClientType.DEFAULT))
