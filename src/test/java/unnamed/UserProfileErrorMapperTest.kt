/*
 * Checks that UserProfileErrorMapper turns an Apollo response with errors into a failed result
 * holding a UserProfileException. That exception carries one UserProfileErrorType per error, in
 * the errors' order.
 */
package unnamed

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Error
import com.velvizo.android.viatorql.exceptions.UserProfileException
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test

/** Profile calls: the backend's error types reach the profile screens, an expired sign-in among them. */
class UserProfileErrorMapperTest {

    private fun response(vararg errors: Error) =
        ApolloResponse.Builder(UnreadConversationsQuery(), UUID.randomUUID()).errors(errors.toList()).build()

    @Test
    fun eachErrorsTypeIsKeptAndUnknownTypesBecomeUnknown() {
        val failure = UserProfileErrorMapper().mapResponse(response(
            Error.Builder("token expired").putExtension("ERROR_TYPE", "INVALID_AUTH_TOKEN").build(),
            Error.Builder("INVALID_AUTH_TOKEN").build(),
            Error.Builder("server busy").putExtension("ERROR_TYPE", "RATE_LIMITED").build(),
        )).exceptionOrNull() as UserProfileException

        // The second error has no ERROR_TYPE extension but its message is the type name, and it
        // still maps to INVALID_AUTH_TOKEN. RATE_LIMITED is not one of the types, so it becomes
        // UNKNOWN.
        assertEquals(listOf(UserProfileErrorType.INVALID_AUTH_TOKEN, UserProfileErrorType.INVALID_AUTH_TOKEN,
            UserProfileErrorType.UNKNOWN), failure.errorTypes)
    }
}
