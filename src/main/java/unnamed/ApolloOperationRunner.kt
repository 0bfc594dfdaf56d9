package unnamed

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.exception.ApolloException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

class ApolloOperationRunner(
    apolloClientProvider: ApiServiceConfig,
) {
    /**
     * Reading the lazy value here creates the client when the runner is built, not on the first
     * call.
     */
    private val apolloClient = apolloClientProvider.clientLazy.value

    fun forMutation(
        mutation: Mutation<*>,
        responseMapper: ResponseMapper9
    ): ApolloCallBuilder {
        // The trailing 0, or 1 for queries, tells ApolloCallBuilder which kind of call it wraps.
        return ApolloCallBuilder(
            (apolloClient as ApolloClient).executeAsFlow(ApolloRequest.Builder(mutation).build()),
            responseMapper,
            this,
            0
        )
    }

    fun forQuery(
        query: Operation<*>,
        responseMapper: ResponseMapper9
    ): ApolloCallBuilder {
        return ApolloCallBuilder(
            (apolloClient as ApolloClient).executeAsFlow(ApolloRequest.Builder(query).build()),
            responseMapper,
            this,
            1
        )
    }

    /**
     * Runs [operation] (query or mutation) on the client each time the flow is collected. Every
     * response goes downstream as it arrives; one that carries an exception (network or HTTP
     * failure) is handed to [errorHandler] first, when there is one.
     */
    fun <D : Operation.Data> query(
        operation: Operation<D>,
        errorHandler: (suspend (ApolloException) -> Unit)?
    ): Flow<ApolloResponse<D>> =
        (apolloClient as ApolloClient).executeAsFlow(ApolloRequest.Builder(operation).build()).onEach { response ->
            response.exception?.let { errorHandler?.invoke(it) }
        }

    /** The same call as [query]; most repositories name it execute. */
    fun <D : Operation.Data> execute(
        operation: Operation<D>,
        errorHandler: (suspend (ApolloException) -> Unit)?
    ): Flow<ApolloResponse<D>> = query(operation, errorHandler)

    /** The same call as [query]; the holders that run mutations name it mutate. */
    fun <D : Operation.Data> mutate(
        operation: Operation<D>,
        errorHandler: (suspend (ApolloException) -> Unit)?
    ): Flow<ApolloResponse<D>> = query(operation, errorHandler)
}
