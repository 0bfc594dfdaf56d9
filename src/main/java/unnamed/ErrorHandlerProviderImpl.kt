package unnamed

import com.apollographql.apollo.exception.ApolloException

/** The GraphQL error handler (binding 39) under the name the push token request casts it to. */
typealias ErrorHandlerProviderImpl = GraphQLErrorMapper

/** A call's failure, handed to the error handler as the other calls' handleError reference does (ErrorHandlerCallback). */
suspend fun GraphQLErrorMapper.captureErrors(exception: ApolloException) {
    handleError(exception)
}
