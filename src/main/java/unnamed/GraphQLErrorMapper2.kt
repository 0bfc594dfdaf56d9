/*
 * Turns an Apollo response into a Result: success when it has no errors, and otherwise a failure
 * that holds an AmendmentException or a GraphQLResponseException.
 */
package unnamed

import com.apollographql.apollo.api.ApolloResponse
import com.velvizo.android.apollo.exceptions.GraphQLResponseException
import com.velvizo.android.apollo.exceptions.VelvizoException
import com.velvizo.android.viatorql.exceptions.AmendmentException

internal class GraphQLErrorMapper2 : ResponseMapper9 {
    override fun mapResponse(response: ApolloResponse<*>): Result<ApolloResponse<*>> {
        val errors = response.errors?.takeIf { it.isNotEmpty() }
            ?: return Result.success(response)
        val message = errors.joinToString()
        // Only the first error's extensions.details.errorType decides which exception type is
        // built, while the message joins all the errors.
        val errorType = ((errors.first().extensions as? Map<*, *>)?.get("details") as? Map<*, *>)
            ?.get("errorType")
            ?.toString()
        val exception: VelvizoException = if (errorType != null) {
            AmendmentException(
                errors.mapTo(ArrayList()) { error ->
                    val code = ((error.extensions as? Map<*, *>)?.get("details") as? Map<*, *>)
                        ?.get("errorType")
                        .toString()
                    try {
                        AmendmentErrorCode.valueOf(code)
                    } catch (e: IllegalArgumentException) {
                        AmendmentErrorCode.UNKNOWN
                    }
                },
                message
            )
        } else {
            GraphQLResponseException(message)
        }
        return Result.failure(exception)
    }
}
