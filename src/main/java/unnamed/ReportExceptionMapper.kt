/*
 * Turns an Apollo response with errors into a failed Result carrying a ReportException; a response
 * with a null or empty error list passes through as success.
 */
package unnamed

import com.velvizo.android.report.data.errors.ReportException
import com.apollographql.apollo.api.ApolloResponse

class ReportExceptionMapper : ResponseMapper9 {
    override fun mapResponse(response: ApolloResponse<*>): Result<ApolloResponse<*>> {
        return response.errors.takeIf { it.isNullOrEmpty().not() }?.let { reportErrors ->
            Result.failure(
                ReportException(
                    reportErrors.mapTo(ArrayList()) {
                        // Reads extensions.details.reason; a missing map or reason gives "", which
                        // then maps to UNKNOWN.
                        val reason = (it.extensions?.get("details") as? Map<*, *>)
                            ?.get("reason")
                            ?.toString()
                            ?: ""
                        try {
                            // Any reason text that is not an exact ReasonCode constant name falls
                            // back to UNKNOWN.
                            ReasonCode.valueOf(reason)
                        } catch (
                            e: IllegalArgumentException,
                        ) {
                            ReasonCode.UNKNOWN
                        }
                    },
                    reportErrors.joinToString(),
                ),
            )
        } ?: Result.success(response)
    }
}
