package unnamed

import com.velvizo.android.apollo.exceptions.GraphQLResponseException
import com.velvizo.android.apollo.exceptions.VelvizoException
import com.velvizo.android.viatorql.exceptions.CheckAvailabilityException
import kotlin.Result

class GraphQLErrorMapper : ResponseMapper9 {
    override fun mapResponse(response: ApiResult2<*>): Result<ApiResult2<*>> {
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
                    ?.safeCast<Map<*, *>>()
                    ?.get("type")
                    ?.toString()

            // Only the first error decides the exception type; every error still contributes a
            // reason.
            val error: VelvizoException = if (errorReason != null) {
                val errorReasons = errors.map {
                    val reason =
                        it.extensions?.get("details")?.safeCast<Map<*, *>>()?.get("type").toString()
                    try {
                        // A missing type becomes the string "null", which valueOf rejects, so it
                        // maps to UNKNOWN like any unrecognized name.
                        ErrorReason2.valueOf(reason)
                    } catch (exception: IllegalArgumentException) {
                        ErrorReason2.UNKNOWN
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
