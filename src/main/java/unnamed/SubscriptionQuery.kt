package unnamed

/** A GraphQL query's fetcher factory and Apollo client (the variant says which query). */
class SubscriptionQuery(
    val fetcherFactory: CachedFetcherFactory,
    val apolloService: ApolloOperationRunner,
    val variant: Int,
)
