package unnamed

/**
 * variant is a plain parameter, not a property, so only the three dependencies are kept.
 */
class NetworkClientProvider constructor(
    val networkProviderFactory: CachedFetcherFactory,
    val apolloService: ApolloService,
    val errorHandlerProvider: GraphQLErrorMapper,
    // Every variant initialises the same fields.
    variant: Int
)
