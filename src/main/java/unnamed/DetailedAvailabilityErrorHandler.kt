package unnamed

/*
 * The error handlers that OperationHolder's query and mutation roles of types 0, 12, 13 and 24 keep
 * and pass to the GraphQL call as its failure handler ((suspend (ApolloException) -> Unit)?): the
 * app's handler of a call's failures, which the other types build from the error handler provider.
 */
typealias DetailedAvailabilityErrorHandler = ErrorHandlerCallback
typealias LookupErrorHandler = ErrorHandlerCallback
typealias OptionalNoteErrorHandler = ErrorHandlerCallback
typealias OptionalTextErrorHandler = ErrorHandlerCallback
