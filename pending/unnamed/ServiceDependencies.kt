package unnamed

/**
 * Holds the three services passed together to callers.
 */
class ServiceDependencies(
  val networkProviderFactory: DispatchHolder,
  val apolloService: ApolloOperationRunner,
  val errorHandlerProvider: ErrorHandlerProvider,
)
