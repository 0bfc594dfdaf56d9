package unnamed

// ApiClientHolder's client moved out so that ApiClientHolder can enter the build without the names no file holds
// (HttpClient and zda, DefaultHttpClient's base and field; x56 and GraphQlError, the role-5 TaggedHolder3 factory's
// types; that factory takes featureFlags/featureToggles where this call names responseAdapters/customScalarAdapters).
// Nothing reads client. It is an extension over the holder's two providers, so it is built on each read instead of
// once at construction.

    /**
     * Built on each read with the DEFAULT client type and no custom adapters.
     */
val ApiClientHolder.client: TaggedHolder3 get() = run {
        TaggedHolder3(
                httpClient = DefaultHttpClient(
                        baseUrlProvider.getBaseUrl(),
                        httpClientProvider.getClient(HttpClientType.DEFAULT)
                ),
                responseAdapters = emptyMap(),
                customScalarAdapters = emptyMap()
        )
}
