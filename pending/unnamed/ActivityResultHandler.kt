/*
 * Runs as a coroutine body that turns an activity result into an auth request, passes it to the
 * view model's authHandler, and reports the outcome. invoke builds a fresh copy through create and
 * starts it. invokeSuspend is a state machine: label records which handle call is pending, so a
 * resume re-enters it and reads the outcome from the result. Any throwable in the try is logged
 * and swallowed, and isLoading.k(false) runs on both paths.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import android.content.Intent
import com.velvizo.android.auth.models.AuthException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class ActivityResultHandler(
    @JvmField val requestCode: Int,
    @JvmField val viewModel: LoginViewModel2,
    @JvmField val data: Intent?,
    @JvmField val resultCode: Int,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * 0 before the first run; 1 or 2 while the sign-in or the generic handle call is suspended.
     */
    @JvmField var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val data = this.data
        val resultCode = this.resultCode
        return ActivityResultHandler(requestCode, viewModel, data, resultCode, completion as Continuation<Any?>)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        // The scope argument is ignored, so each invoke runs a new instance from label 0.
        return (create(scope, completion as Continuation<*>) as ActivityResultHandler).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val viewModel = this.viewModel
        val authHandler = viewModel.authHandler
        val isLoading = viewModel.isLoading
        val suspended = COROUTINE_SUSPENDED
        val state = label
        // On the first run, a failed result is rethrown here, before the try block.
        if (state == 0) {
            result.getOrThrow()
        } else if (state != 1 && state != 2) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        try {
            val outcome: Any?
            if (state == 0) {
                val requestCode = this.requestCode
                val data = this.data
                // Request code 1001 becomes a SignInResultRequest carrying only the intent; every
                // other code becomes an ActivityResultRequest that also carries resultCode.
                if (requestCode == 1001) {
                    label = 1
                    outcome = authHandler.handle(SignInResultRequest(data), this)
                    if (outcome === suspended) {
                        return suspended
                    }
                } else {
                    label = 2
                    outcome = authHandler.handle(ActivityResultRequest(requestCode, resultCode, data), this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
            } else {
                // On resume the handle outcome arrives here, and a failure is thrown into the
                // catch below.
                outcome = result.getOrThrow()
            }
            val authResult = outcome as AuthResult
            if (authResult is AuthFailure) {
                AppLogger.logThrowable("LandingViewModel", authResult.cause)
                val error = authResult.cause
                val collision = if (error is AuthException.UserCollision) error else null
                // The collision event is sent only for a UserCollision cause whose email is not
                // null.
                if (collision != null && collision.email != null) {
                    viewModel.userCollisionEvents.m(UserCollisionEvent)
                }
            }
            LoginViewModel2.onAuthResult(viewModel, authResult)
            viewModel.authResults.m(authResult)
        } catch (e: Throwable) {
            // If logging itself throws, isLoading is still reset before that failure propagates.
            try {
                AppLogger.logThrowable("LandingViewModel", e)
            } catch (logFailure: Throwable) {
                isLoading.k(false)
                throw logFailure
            }
        }
        isLoading.k(false)
        return Unit
    }
}
