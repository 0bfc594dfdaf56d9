/*
 * Checks that AuthErrorEvents.fromError turns a failed login or sign-up into an
 * AnalyticsFirebaseAuthError only when the AuthException it gets has a FirebaseAuthException as
 * its cause. The event takes the action and provider passed in, plus a code and message.
 */
package unnamed

import com.google.firebase.auth.FirebaseAuthException
import com.velvizo.android.auth.models.AuthException
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The Firebase auth error event of a failed sign-in or sign-up: only an auth error that Firebase raised is reported. */
class AuthErrorEventsTest {

    /**
     * This cause has the same code and message as the InvalidCredentials built below, so the first
     * test alone cannot show which of the two the event reads.
     */
    private val firebase = FirebaseAuthException("ERROR_WRONG_PASSWORD", "The password is invalid.")

    @Test
    fun aFirebaseSignInFailureIsReportedWithItsCodeAndMessage() {
        val error = AuthException.InvalidCredentials("ERROR_WRONG_PASSWORD", "The password is invalid.", firebase)
        assertEquals(AnalyticsFirebaseAuthError(AnalyticsAction.LOGIN, AuthProvider2.EMAIL, "ERROR_WRONG_PASSWORD", "The password is invalid."),
            AuthErrorEvents.fromError(AnalyticsAction.LOGIN, AuthProvider2.EMAIL, error))
    }

    @Test
    fun otherErrorsGiveNoEventAndAMissingMessageIsEmpty() {
        // An AuthException whose cause is an IOException gives no event, and so does a bare
        // IOException.
        assertNull(AuthErrorEvents.fromError(AnalyticsAction.SIGNUP, AuthProvider2.GOOGLE,
            AuthException.Email("ERROR_INVALID_EMAIL", "Bad email", IOException("offline"))))
        assertNull(AuthErrorEvents.fromError(AnalyticsAction.SIGNUP, AuthProvider2.GOOGLE, IOException("offline")))

        // The event's message is an empty string although the Firebase cause says "internal", so
        // the message comes from the AuthException's null message, not from its cause.
        assertEquals(AnalyticsFirebaseAuthError(AnalyticsAction.SIGNUP, AuthProvider2.GOOGLE, "ERROR_INTERNAL", ""),
            AuthErrorEvents.fromError(AnalyticsAction.SIGNUP, AuthProvider2.GOOGLE,
                AuthException.Unknown("ERROR_INTERNAL", null, FirebaseAuthException("ERROR_INTERNAL", "internal"))))
    }
}
