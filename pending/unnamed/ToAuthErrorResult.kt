package unnamed

import com.google.firebase.auth.FirebaseAuthException
import com.velvizo.android.auth.models.AuthException

// toAuthErrorResult, moved out of ComposeHelpers2.kt unchanged (split method): LoginUseCase and AuthErrorEvents
// call it, and it needs none of that file's pending names.

/**
 * Yields a result only for an AuthException whose cause is a FirebaseAuthException; every other
 * throwable gives null. A null message becomes an empty string.
 */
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

    val emitYv =
        exception.cause is FirebaseAuthException

    return if (emitYv) yvResult else null
}
