package unnamed

/**
 * Plain holder: every property is read-only and set only through the constructor.
 */
class NetworkDependencies2(
    val networkProviderFactory: HttpClient2,
    val apolloService: ApolloService,
    val errorHandlerProvider: ErrorHandlerProvider,
    val timeProvider: TimeProvider
)
