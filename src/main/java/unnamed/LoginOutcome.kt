package unnamed

import com.google.firebase.auth.FirebaseUser

/** What a sign-in through [AuthProvider] gave. */
sealed class LoginOutcome {
    /** Signed in; user is the signed-in user, isNewUser whether the account was made by this attempt. */
    class Success(val user: FirebaseUser?, val isNewUser: Boolean = false) : LoginOutcome()

    class Failure(val cause: Throwable) : LoginOutcome()

    /** Signed in only once a second factor is checked; provider names that factor. */
    class PendingVerification(val provider: String) : LoginOutcome()
}
