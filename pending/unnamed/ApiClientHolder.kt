package unnamed

class ApiClientHolder(
        httpClientProvider: HttpClientProvider,
        baseUrlProvider: BaseUrlProvider,
) {
    /**
     * Built once at construction with the DEFAULT client type and no custom adapters.
     */
    val client: TaggedHolder3 = run {
        TaggedHolder3(
                httpClient = DefaultHttpClient(
                        baseUrlProvider.getBaseUrl(),
                        httpClientProvider.getClient(HttpClientType.DEFAULT)
                ),
                responseAdapters = emptyMap(),
                customScalarAdapters = emptyMap()
        )
    }
}
