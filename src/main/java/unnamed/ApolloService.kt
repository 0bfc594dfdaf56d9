package unnamed

/**
 * The app's GraphQL call runner. Callers name it ApolloService; the binding that builds it
 * (ApolloOperationRunner over the client config) and AuthServiceImpl name it ApolloOperationRunner.
 */
typealias ApolloService = ApolloOperationRunner
