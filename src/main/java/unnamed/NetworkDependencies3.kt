package unnamed

/**
 * Only the three dependencies become properties; variant is read nowhere after construction.
 */
class NetworkDependencies3(
    val networkProviderFactory: CachedFetcherFactory,
    val apolloService: ApolloOperationRunner,
    val errorHandlerProvider: GraphQLErrorMapper,
    // Variant selector; every variant stores the same three dependencies.
    variant: Int
)

/** The sign-in and password requests name this AuthRequestFactory (the service module's loginUseCase, forgotPasswordUseCase). */
typealias AuthRequestFactory = NetworkDependencies3
