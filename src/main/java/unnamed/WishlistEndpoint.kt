package unnamed

// Every variant stores the same dependencies.
class WishlistEndpoint(
  val networkProviderFactory: CachedFetcherFactory,
  val apolloService: ApolloService,
  val errorHandlerProvider: GraphQLErrorMapper,
  val timeProvider: TimeProvider,
  variant: Int,
)
