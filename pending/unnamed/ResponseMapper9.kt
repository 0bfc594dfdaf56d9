package unnamed

import com.apollographql.apollo.api.ApolloResponse

/**
 * Checks a GraphQL response for errors (ApolloOperationRunner's calls take one): a response
 * without errors passes as success, one with errors becomes a failure carrying the API's own
 * exception.
 */
interface ResponseMapper9 {
    fun mapResponse(response: ApolloResponse<*>): Result<ApolloResponse<*>>
}
