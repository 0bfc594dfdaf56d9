package unnamed

/** A cached fetcher factory with the Apollo client its requests run on (binding 106's network side). */
class CacheProviderBundle(
    val fetcherFactory: CachedFetcherFactory,
    val apolloService: ApolloOperationRunner,
)
