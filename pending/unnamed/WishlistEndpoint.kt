package unnamed

// Every variant stores the same dependencies.
class WishlistEndpoint(
  val networkProviderFactory: HttpClient2,
  val apolloService: ApolloService,
  val errorHandlerProvider: ErrorHandlerProvider,
  val timeProvider: TimeProvider,
  variant: Int,
)
