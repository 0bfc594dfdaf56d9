package unnamed

import com.apollographql.apollo.api.Operation
import kotlinx.serialization.SerializationException
import kotlinx.serialization.KSerializer

/**
 * Passes the request on unchanged and wraps the resulting batch of responses in a flow that logs
 * GraphQL errors.
 */
class GraphQlErrorInterceptor(val trackingUseCase: NetworkErrorReporter) : GraphQlInterceptor {

    override fun intercept(
        request: CheckoutRequest,
        chain: InterceptorChain3,
    ): SuspendExecutor2 {
        val responses = chain.proceedBatch(request)
        return ResponseErrorLoggingFlow(responses, this, request, 0)
    }

    companion object {
        @JvmField
        val successStatusRange: IntRange = IntRange(200, 299)
    }
}
