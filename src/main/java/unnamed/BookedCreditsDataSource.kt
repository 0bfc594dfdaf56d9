package unnamed

/**
 * The booked-credit repository's GraphQL data source: the fetcher factory its cached fetch goes
 * through, the clock its cache rule reads, and the GraphQL runner the query is sent with.
 */
class BookedCreditsDataSource(
    val store: CachedFetcherFactory,
    val timeProvider: TimeProvider,
    val api: ApolloService,
)
