/*
 * Turns an Apollo response into a Result: success when errors are null or empty, otherwise a
 * failure. The first error decides the kind: a CartFullException when its details map names
 * CartFullError with a positive maxSize, else a GraphQLResponseException listing all errors. The
 * private extensions read both values from each error's extensions map.
 */
package unnamed

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Error as ResponseError
import com.velvizo.android.apollo.exceptions.GraphQLResponseException
import com.velvizo.android.viatorql.exceptions.CartFullException

internal class GraphQLErrorParser : ResponseMapper9 {

    override fun mapResponse(response: ApolloResponse<*>): Result<ApolloResponse<*>> = response.errors
        ?.takeIf { it.isNotEmpty() }
        ?.let { errors: List<ResponseError> ->
            Result.failure(
                if (errors.first().isCartFullError()) {
                    // Every error, not just the first, gets a type; a missing type becomes the
                    // string "null", which valueOf rejects, giving UNKNOWN.
                    val errorTypes = errors.map { error: ResponseError ->
                        val type = (error.extensions as? Map<*, *>)
                            ?.get(TYPE)
                            .toString()
                        try {
                            CartFullErrorType.valueOf(type)
                        } catch (e: IllegalArgumentException) {
                            CartFullErrorType.UNKNOWN
                        }
                    }
                    CartFullException(errors.first().cartFullMaxSize(), errors.joinToString(), ArrayList(errorTypes))
                } else {
                    GraphQLResponseException(errors.joinToString())
                }
            )
        }
        ?: Result.success(response)

    private fun ResponseError.isCartFullError() =
        (extensions as? Map<*, *>)
            ?.get(DETAILS)
            ?.let{ it as? Map<*,*> }
            ?.get("__typename")
            ?.toString() == "CartFullError"
                && cartFullMaxSize() > 0

    /**
     * Missing extensions, details or maxSize give 0, which makes isCartFullError false; a maxSize
     * that is not an integer string makes toInt throw NumberFormatException.
     */
    private fun ResponseError.cartFullMaxSize(): Int =
        (extensions as? Map<*, *>)
            ?.get(DETAILS)
            ?.let { it as? Map<*, *> }
            ?.get(MAX_SIZE)
            ?.toString()
            ?.toInt()
            ?: 0


    private companion object {
        private const val DETAILS = "details"
        private const val TYPE = "type"
        private const val MAX_SIZE = "maxSize"
    }
}
