package unnamed

/**
 * This holds three dependencies and adds no behaviour of its own.
 */
class ServiceBundle(
    val networkProviderFactory: DispatchHolder,
    val apolloService: ApolloOperationRunner,
    val timeProvider: NavEntryFactory
)
