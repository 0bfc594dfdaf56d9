/*
 * Holds the suspended state of AuthProvider.authenticate: request, result and label record where
 * it stopped, and invokeSuspend resumes it by calling authenticate again with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import com.velvizo.android.auth.models.AuthException
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation that resumes [AuthProvider.authenticate] after a suspension. */
class AuthCallContinuation(
    val authProvider: AuthProvider,
    continuation: ContinuationImpl,
) : ContinuationImpl(continuation) {
    var request: CreateUserRequest? = null
    var result: Any? = null
    var label: Int = 0

    @Throws(AuthException::class)
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the top bit of label marks the next authenticate call as a resume.
        label = label or Int.MIN_VALUE
        return authProvider.authenticate(null, this)
    }
}
