/*
 * Turns an Apollo response that carries errors into a failed Result holding a ReportException; a
 * response without errors passes through unchanged as success.
 */
package unnamed

import com.apollographql.apollo.api.ApolloResponse
import com.velvizo.android.report.data.errors.ReportException

internal object ResponseErrorMapper : ResponseMapper9 {
    override fun mapResponse(response: ApolloResponse<*>): Result<ApolloResponse<*>> {
        // An empty error list counts as no errors, so such responses still succeed.
        val errors = response.errors?.takeUnless { it.isEmpty() }
        return if (errors != null) {
            val errorReasonCodes = errors.mapTo(ArrayList()) { error ->
                val responseErrorExtension = error.extensions?.get("details") as? Map<*, *>
                // The reason sits under extensions["details"]["reason"]; if either level is
                // missing or not the expected type, it ends up as an empty string.
                val rawReasonCode = responseErrorExtension?.get("reason")?.toString().orEmpty()

                // Any reason that matches no ReasonCode name, including a missing one, maps to
                // UNKNOWN instead of throwing.
                try {
                    ReasonCode.valueOf(rawReasonCode)
                } catch (exception: IllegalArgumentException) {
                    ReasonCode.UNKNOWN
                }
            }
            // Joins the error objects' string forms with the default ", " separator.
            val errorMessages = errors.joinToString()
            Result.failure(ReportException(errorReasonCodes, errorMessages))
        } else {
            Result.success(response)
        }
    }
}
