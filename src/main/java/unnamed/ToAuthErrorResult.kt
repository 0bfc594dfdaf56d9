/*
 * Turns a sign-in failure into its analytics event, or into null.
 */
package unnamed

import com.google.firebase.auth.FirebaseAuthException
import com.velvizo.android.auth.models.AuthException

// LoginUseCase and AuthErrorEvents call toAuthErrorResult.

fun toAuthErrorResult(
    action: AnalyticsAction,
    method: AuthProvider2,
    throwable: Throwable
): AnalyticsFirebaseAuthError? {
    val exception = throwable as? AuthException ?: return null

    val yvResult =
        AnalyticsFirebaseAuthError(
            action,
            method,
            exception.errorCode ?: "",
            exception.message ?: ""
        )

    // An event is returned only for an AuthException whose cause is a FirebaseAuthException; a
    // null code or message is sent as empty text.
    val emitYv =
        exception.cause is FirebaseAuthException

    return if (emitYv) yvResult else null
}
