package unnamed

// Every variant stores the same three dependencies.
class NetworkDependencies(
    val networkProviderFactory: NetworkProviderFactory,
    val apolloService: ApolloService,
    val timeProvider: TimeProvider,
    variant: Int,
)
