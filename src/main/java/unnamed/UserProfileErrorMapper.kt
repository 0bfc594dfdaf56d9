/*
 * Turns an Apollo response that carries errors into a failed Result holding a
 * UserProfileException, and passes error-free responses through unchanged.
 */
package unnamed

import com.apollographql.apollo.api.ApolloResponse
import com.velvizo.android.viatorql.exceptions.UserProfileException

class UserProfileErrorMapper : ResponseMapper9 {

    override fun mapResponse(response: ApolloResponse<*>): Result<ApolloResponse<*>> {

        val errors = response.errors

        return if (!errors.isNullOrEmpty()) {

            // The exception message is every error in its default string form, joined with ", "
            // separators.
            val message = errors.joinToString()

            val errorTypes = errors.mapTo(ArrayList()) { error ->
                val errorString = when (val errorType = error.extensions?.get("ERROR_TYPE")) {
                    null -> error.message
                    else -> errorType.toString()
                }
                try {
                    UserProfileErrorType.valueOf(errorString)
                } catch (e: IllegalArgumentException) {
                    UserProfileErrorType.UNKNOWN
                }
            }

            Result.failure(UserProfileException(errorTypes, message))
        } else {
            Result.success(response)
        }
    }
}
