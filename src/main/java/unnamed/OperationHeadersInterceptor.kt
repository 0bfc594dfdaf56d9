package unnamed

import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Subscription
import com.apollographql.apollo.interceptor.ApolloInterceptor
import com.apollographql.apollo.interceptor.ApolloInterceptorChain
import kotlinx.coroutines.flow.Flow

/**
 * The Apollo interceptor that ApiServiceConfig adds before the error interceptor: it marks each
 * request with the X-APOLLO-OPERATION-TYPE header (query, mutation or subscription), which the
 * OkHttp layer reads (GqlServerErrorRetryInterceptor retries only queries). Apollo itself adds only
 * the operation's id and name headers.
 */
class OperationHeadersInterceptor : ApolloInterceptor {
    override fun <D : Operation.Data> intercept(
        request: ApolloRequest<D>,
        chain: ApolloInterceptorChain,
    ): Flow<ApolloResponse<D>> {
        val type = when (request.operation) {
            is Query<*> -> "query"
            is Mutation<*> -> "mutation"
            is Subscription<*> -> "subscription"
            else -> null
        }
        val marked = if (type == null) request else request.newBuilder().addHttpHeader("X-APOLLO-OPERATION-TYPE", type).build()
        return chain.proceed(marked)
    }
}
