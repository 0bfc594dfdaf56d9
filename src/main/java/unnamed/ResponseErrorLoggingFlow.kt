package unnamed

import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The flow GraphQlErrorInterceptor returns: it hands on every response of the rest of the chain
 * unchanged, and first logs the GraphQL errors that a response carries (none are logged for a
 * response without errors).
 */
class ResponseErrorLoggingFlow<D : Operation.Data>(
    private val responses: Flow<ApolloResponse<D>>,
    private val interceptor: GraphQlErrorInterceptor,
    private val request: ApolloRequest<D>,
    kind: Int,
) : Flow<ApolloResponse<D>> {
    override suspend fun collect(collector: FlowCollector<ApolloResponse<D>>) {
        responses.collect { response ->
            val errors = response.errors
            if (!errors.isNullOrEmpty()) {
                GraphQlErrorInterceptor.logGraphQlErrors(interceptor, request, errors, response.data != null)
            }
            collector.emit(response)
        }
    }
}
