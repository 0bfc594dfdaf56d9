package unnamed

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation

/** An Apollo call's response, as the response mappers name it. */
typealias QueryResponse<D> = ApolloResponse<D>

/**
 * The response's data; a response without data (a failed call, or GraphQL errors alone) throws
 * the ApolloException that Apollo's dataOrThrow gives.
 */
fun <D : Operation.Data> ApolloResponse<D>.requireData(): D = dataOrThrow()
