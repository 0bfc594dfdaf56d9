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
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * The Apollo interceptor that ApiServiceConfig adds before the error interceptor: it gives each
 * request the app's request headers (the signed-in user's token, visitor, device, language and
 * currency: [headers], as HeaderInterceptor adds them on the other OkHttp clients; the API
 * client has no such interceptor) and marks it with the X-APOLLO-OPERATION-TYPE header (query,
 * mutation or subscription), which the OkHttp layer reads (GqlServerErrorRetryInterceptor retries
 * only queries). Apollo itself adds only the operation's id and name headers.
 */
class OperationHeadersInterceptor(private val headers: suspend () -> Map<String, String>) : ApolloInterceptor {
    override fun <D : Operation.Data> intercept(
        request: ApolloRequest<D>,
        chain: ApolloInterceptorChain,
    ): Flow<ApolloResponse<D>> = flow {
        val type = when (request.operation) {
            is Query<*> -> "query"
            is Mutation<*> -> "mutation"
            is Subscription<*> -> "subscription"
            else -> null
        }
        val builder = request.newBuilder()
        headers().forEach { (name, value) -> builder.addHttpHeader(name, value) }
        if (type != null) builder.addHttpHeader("X-APOLLO-OPERATION-TYPE", type)
        emitAll(chain.proceed(builder.build()))
    }
}
