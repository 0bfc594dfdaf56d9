package unnamed

class ApiClientHolder(
        httpClientProvider: OkHttpClientProvider3,
        baseUrlProvider: RepositoryBase3,
) {
    /**
     * Built once at construction with the DEFAULT client type and no custom adapters.
     */
    val client: TaggedHolder3 = run {
        TaggedHolder3(
                httpClient = DefaultHttpClient(
                        baseUrlProvider.baseUrl,
                        httpClientProvider.getClient(ClientType.DEFAULT)
                ),
                responseAdapters = emptyMap(),
                customScalarAdapters = emptyMap()
        )
    }
}
