package unnamed

/**
 * The server settings screen's report (ServerSettingsViewModel's init; the same job as
 * ReportSnapshotLambda, which names the view model's parts otherwise): the selected API and web
 * base URLs, the API and web user agents, the slice override, the request headers and the server
 * lists (the built-in ones followed by those saved in the preferences), published in one step on
 * settingsState. The action shown stays as it is.
 *
 * The user agents come from the wishlist repository that FeatureViewModelProvider (id 121) passes
 * as the user-agent provider; the web URL is the web view base URL (override or configured one).
 */
suspend fun reportSnapshot(
    viewModel: ServerSettingsViewModel,
    userAgentProvider: BaseUrlProvider,
    requestHeadersProvider: HeadersFetcher,
) {
    val webSettings = viewModel.webUrlProvider
    val userAgents = userAgentProvider as WishlistRepository
    val selectedApiUrl = viewModel.apiBaseUrlProvider.getBaseUrl()
    val apiUserAgent = userAgents.getUserAgent(ApiType.API)
    val selectedWebUrl = webSettings.getBaseUrl2()
    // A missing slice override is shown as an empty string rather than the text "null".
    val slice = webSettings.getSliceOverride()?.toString() ?: ""
    val webUserAgent = userAgents.getUserAgent(ApiType.WEB)
    // Each header is rendered as its key, a newline and its value, with a blank line between headers.
    val headers = requestHeadersProvider.buildHeaders().entries.joinToString("\n\n") { m ->
        m.key + ":\n" + m.value
    }
    viewModel.settingsState.value = viewModel.settingsState.value.copy(
        selectedApiUrl = selectedApiUrl,
        apiUserAgent = apiUserAgent,
        selectedWebUrl = selectedWebUrl,
        slice = slice,
        webUserAgent = webUserAgent,
        headers = headers,
        apiServersList = viewModel.apiServers + viewModel.readGraphqlServers(),
        webServersList = viewModel.webServers + viewModel.readWebServers(),
    )
}
