package unnamed

/** A cached GraphQL request: the fetcher factory, the Apollo client, the clock cached answers are aged by, and the variant (which request: 6 storage, 9 product). */
class FetcherRequest(
    val fetcherFactory: CachedFetcherFactory,
    val apolloService: ApolloOperationRunner,
    val timeProvider: TimeProvider,
    val variant: Int,
)
