package unnamed

/** Binding 152: the web URL provider, the dispatchers and the HTTP client provider (binding 26) its requests use. */
internal class RemoteServiceClient(
    val webUrls: MultiRoleHolder,
    val dispatchers: DispatchersProvider,
    val httpClientProvider: OkHttpClientProvider,
)
