package unnamed

// Every variant stores the same three dependencies.
class NetworkDependencies(
    val networkProviderFactory: CachedFetcherFactory,
    val apolloService: ApolloService,
    val timeProvider: TimeProvider,
    variant: Int,
)

/** The sign-in fetcher names this AuthFetcher (the service module's loginUseCase). */
typealias AuthFetcher = NetworkDependencies
