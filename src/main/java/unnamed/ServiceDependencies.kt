/*
 * Groups the cached fetcher factory, Apollo operation runner and GraphQL error mapper.
 */
package unnamed

class ServiceDependencies(
  val networkProviderFactory: CachedFetcherFactory,
  val apolloService: ApolloOperationRunner,
  val errorHandlerProvider: GraphQLErrorMapper,
)
