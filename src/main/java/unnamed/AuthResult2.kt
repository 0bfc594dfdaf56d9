package unnamed

/**
 * The outcome of a sign-in or sign-up through AuthService, as AuthServiceImpl makes it: Success,
 * Failure2, or Cancelled (its own file) when the user backed out. The login screens read the same
 * classes as LoginSucceeded, LoginFailed and LoginCancelled.
 */
sealed class AuthResult2 {
    /**
     * Signed in as userId (visitorId is this install's visitor); verificationProvider names the
     * second factor still to be checked, null when none is. type is the way the user signed in,
     * isNewUser whether the attempt made the account (the login screens track it as a sign-up).
     */
    open class Success(
        val userId: String?,
        val visitorId: String?,
        val isGuestAuthResult: Boolean,
        val verificationProvider: String?,
        val type: CancelType,
        val isNewUser: Boolean,
    ) : AuthResult2()

    /** The attempt through errorType failed with cause. */
    class Failure2(val errorType: CancelType, val cause: Throwable) : AuthResult2()

    /** Signed in, but only once the second factor named by provider is checked. */
    class PendingVerification(provider: String, type: CancelType) : Success(null, null, false, provider, type, false)
}

typealias AuthResult = AuthResult2

typealias LoginResult = AuthResult2

typealias LoginSucceeded = AuthResult2.Success

typealias LoginFailed = AuthResult2.Failure2

typealias AuthFailure = AuthResult2.Failure2

typealias LoginCancelled = Cancelled
