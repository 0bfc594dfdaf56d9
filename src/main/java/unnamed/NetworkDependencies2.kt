/*
 * Bundles the fetcher factory, Apollo service, error mapper and time provider for injection.
 */
package unnamed

class NetworkDependencies2(
    val networkProviderFactory: CachedFetcherFactory,
    val apolloService: ApolloService,
    val errorHandlerProvider: GraphQLErrorMapper,
    val timeProvider: TimeProvider
)
