package unnamed

import com.apollographql.apollo.api.ApolloResponse
import android.util.Log
import com.apollographql.apollo.exception.ApolloException
import com.velvizo.android.apollo.exceptions.GraphQLResponseException
import com.velvizo.android.apollo.exceptions.VelvizoException
import com.velvizo.android.viatorql.dtos.booking.CheckAvailabilityErrorType
import com.velvizo.android.viatorql.exceptions.CheckAvailabilityException
import kotlin.Result

class GraphQLErrorMapper : ResponseMapper9 {
    /**
     * The GraphQL calls hand it the failure of a call (no network, an HTTP error, an unreadable
     * response) as the response arrives; the failure is logged and the response still goes on to
     * the call's reader.
     */
    suspend fun handleError(exception: ApolloException) {
        Log.w("GraphQLErrorMapper", "GraphQL call failed: ${exception.message}", exception)
    }

    override fun mapResponse(response: ApolloResponse<*>): Result<ApolloResponse<*>> {
        // An empty error list is treated like no errors and yields success.
        val errors = response.errors?.takeIf { it.isNotEmpty() }
        if (errors != null) {
            // The message joins every error, not just the first.
            val errorMessage = errors.joinToString()

            // start checkAvailabilityException
            // get into the first error and check if the error is CheckAvailabilityException
            val errorReason =
                errors.first()
                    ?.extensions?.get("details")
                    ?.let { it as? Map<*, *> }
                    ?.get("type")
                    ?.toString()

            // Only the first error decides the exception type; every error still contributes a
            // reason.
            val error: VelvizoException = if (errorReason != null) {
                val errorReasons = errors.mapTo(ArrayList()) {
                    val reason =
                        it.extensions?.get("details")?.let { it as? Map<*, *> }?.get("type").toString()
                    try {
                        // A missing type becomes the string "null", which valueOf rejects, so it
                        // maps to UNKNOWN like any unrecognized name.
                        CheckAvailabilityErrorType.valueOf(reason)
                    } catch (exception: IllegalArgumentException) {
                        CheckAvailabilityErrorType.UNKNOWN
                    }
                }
                CheckAvailabilityException(errorReasons, errorMessage)
            } else {
                GraphQLResponseException(errorMessage)
            }
            // end checkAvailabilityException

            return Result.failure(error)
        } else {
            return Result.success(response)
        }
    }
}

/** Binding 39 as the GraphQL dependencies and calls name it: the handler of a call's failures. */
typealias ErrorHandlerProvider = GraphQLErrorMapper
typealias DefaultErrorHandlerProvider = GraphQLErrorMapper

/** Hands a GraphQL call's failure to the error handler (the calls' `handleError` reference). */
class ErrorHandlerCallback(private val provider: GraphQLErrorMapper, private val kind: Int) :
    suspend (ApolloException) -> Unit {
    override suspend fun invoke(exception: ApolloException) {
        provider.handleError(exception)
    }
}

typealias ProviderErrorHandler = ErrorHandlerCallback
