package unnamed

import com.google.firebase.auth.FirebaseUser

/** What a sign-in through [AuthProvider] gave. */
sealed class LoginOutcome {
    /** Signed in; user is the signed-in user. */
    class Success(val user: FirebaseUser?) : LoginOutcome()

    class Failure(val cause: Throwable) : LoginOutcome()

    /** Signed in only once a second factor is checked; provider names that factor. */
    class PendingVerification(val provider: String) : LoginOutcome()
}
