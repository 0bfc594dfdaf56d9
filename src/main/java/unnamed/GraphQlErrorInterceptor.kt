package unnamed

import com.apollographql.apollo.api.Operation
import kotlinx.serialization.SerializationException
import kotlinx.serialization.KSerializer
import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.ApolloResponse
import kotlinx.coroutines.flow.Flow
// The interceptor copies under the names this file gives them: Apollo's own interceptor API.
import com.apollographql.apollo.interceptor.ApolloInterceptor as GraphQlInterceptor
import com.apollographql.apollo.interceptor.ApolloInterceptorChain as InterceptorChain3
import com.apollographql.apollo.api.Error as ResponseError

/** The request the errors are logged for: Apollo's request of any operation (GraphQlErrorInterceptorPending.kt names it too). */
typealias CheckoutRequest = ApolloRequest<*>

/**
 * Passes the request on unchanged and wraps the resulting batch of responses in a flow that logs
 * GraphQL errors.
 */
class GraphQlErrorInterceptor(val trackingUseCase: NetworkErrorReporter) : GraphQlInterceptor {

    override fun <D : Operation.Data> intercept(
        request: ApolloRequest<D>,
        chain: InterceptorChain3,
    ): Flow<ApolloResponse<D>> {
        val responses = chain.proceed(request)
        return ResponseErrorLoggingFlow(responses, this, request, 0)
    }

    companion object {
        @JvmField
        val successStatusRange: IntRange = IntRange(200, 299)
    }
}
