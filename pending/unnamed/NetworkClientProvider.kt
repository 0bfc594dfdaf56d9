package unnamed

/**
 * variant is a plain parameter, not a property, so only the three dependencies are kept.
 */
internal class NetworkClientProvider constructor(
    val networkProviderFactory: DispatchHolder,
    val apolloService: ApolloService,
    val errorHandlerProvider: ErrorHandlerProvider,
    // Every variant initialises the same fields.
    variant: Int
)
