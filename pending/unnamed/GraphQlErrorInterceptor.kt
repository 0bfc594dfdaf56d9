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

/** The request the errors are logged for: Apollo's request of any operation. */
private typealias CheckoutRequest = ApolloRequest<*>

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

        @JvmStatic
        fun logGraphQlErrors(
            interceptor: GraphQlErrorInterceptor,
            request: CheckoutRequest,
            errors: List<ResponseError>,
            hasData: Boolean,
        ) {
            // The text is built with embedded newlines and indentation; trimIndent at the end
            // strips the shared leading whitespace from every line.
            val builder = StringBuilder("\n                Issues encountered in GraphQL response\n                Operation: ")
                .append((request.operation as Operation<*>).name()).append("\n                Operation ID: ")
                .append((request.operation as Operation<*>).id())
                .append("\n                Has data: ").append(hasData).append("\n                GraphQL Errors: ")
            val json = JsonFormats.create(IndexedLambda(17))
            val elements = ArrayList<Any?>()
            for (realError in errors) {
                val objectBuilder = JsonObjectAssembler()
                val extensions = realError.extensions
                // A missing extensions or path is written as an explicit JSON null, so every
                // logged error object carries the same four keys.
                val extensionsValue: JsonValue =
                    extensions?.let { CommonExtensions.toJsonValue(it) } ?: JsonNullValue
                objectBuilder.put(extensionsValue, "extensions")
                JsonAssemblerExtensions.putArray(objectBuilder, "location", CapturingLambda(realError, 8))
                JsonAssemblerExtensions.putString(objectBuilder, "message", realError.message)
                val path = realError.path
                val pathValue: JsonValue = path?.let { CommonExtensions.toJsonValue(it) } ?: JsonNullValue
                objectBuilder.put(pathValue, "path")
                elements.add(JsonObjectValue(objectBuilder.content))
            }
            val errorList = JsonArrayValue(elements)
            // A serialization failure is logged on its own and does not stop the main log call;
            // the errors section then appends the text null.
            val serialized: String? = try {
                json.encodeToString(JsonArrayValue.serializer() as KSerializer<*>, errorList)
            } catch (e: SerializationException) {
                AppLog.logError("GraphQL errors serialization failed", 8, "ApolloErrorInterceptorImpl", e)
                null
            }
            AppLog.log(
                builder.append(serialized).append("\n            ").toString().trimIndent(),
                12,
                "ApolloErrorInterceptorImpl",
                null,
            )
        }
    }
}
