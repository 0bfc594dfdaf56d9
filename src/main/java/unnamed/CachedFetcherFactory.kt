package unnamed

/**
 * The network fetcher factory (binding 40). The GraphQL dependency holders hand it to their
 * caching fetchers, which keep responses through the cache's two persister factories (disk, then
 * memory) and run on its dispatchers.
 */
class CachedFetcherFactory(
    val persisterFactories: DependencyPair,
    val dispatchers: DispatchersProvider,
)
