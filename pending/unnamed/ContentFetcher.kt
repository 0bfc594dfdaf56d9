package unnamed

/** The content repository's fetcher: the fetcher factory, the Apollo client and the variant. */
class ContentFetcher(
    val fetcherFactory: CachedFetcherFactory,
    val apolloService: ApolloOperationRunner,
    val variant: Int,
)
