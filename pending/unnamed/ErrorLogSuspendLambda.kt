@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * caseIndex picks the log tag and level. invoke ignores its first argument and takes the throwable
 * second and the continuation third.
 */
class ErrorLogSuspendLambda(
    arity: Int,
    continuation: Continuation<Any?>?,
    @JvmField val caseIndex: Int,
) : SuspendLambda(arity, continuation), Function3<Any?, Any?, Any?, Any?> {
    lateinit var throwable: Throwable

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val error = p2 as Throwable
        val continuation = p3 as Continuation<Any?>
        // Each call builds a fresh lambda with the same caseIndex and runs it at once, so the work
        // finishes synchronously.
        return when (caseIndex) {
            0 -> {
                // invokeSuspend rethrows the error for case 0, so the caller receives the original
                // throwable.
                val lambda = ErrorLogSuspendLambda(3, continuation, 0)
                lambda.throwable = error
                lambda.invokeSuspend(Result.success(Unit))
                throw NullPointerException()
            }
            1 -> {
                val lambda = ErrorLogSuspendLambda(3, continuation, 1)
                lambda.throwable = error
                lambda.invokeSuspend(Result.success(Unit))
            }
            2 -> {
                val lambda = ErrorLogSuspendLambda(3, continuation, 2)
                lambda.throwable = error
                lambda.invokeSuspend(Result.success(Unit))
            }
            3 -> {
                val lambda = ErrorLogSuspendLambda(3, continuation, 3)
                lambda.throwable = error
                lambda.invokeSuspend(Result.success(Unit))
            }
            4 -> {
                val lambda = ErrorLogSuspendLambda(3, continuation, 4)
                lambda.throwable = error
                lambda.invokeSuspend(Result.success(Unit))
            }
            5 -> {
                val lambda = ErrorLogSuspendLambda(3, continuation, 5)
                lambda.throwable = error
                lambda.invokeSuspend(Result.success(Unit))
            }
            6 -> {
                val lambda = ErrorLogSuspendLambda(3, continuation, 6)
                lambda.throwable = error
                lambda.invokeSuspend(Result.success(Unit))
            }
            7 -> {
                val lambda = ErrorLogSuspendLambda(3, continuation, 7)
                lambda.throwable = error
                lambda.invokeSuspend(Result.success(Unit))
            }
            8 -> {
                val lambda = ErrorLogSuspendLambda(3, continuation, 8)
                lambda.throwable = error
                lambda.invokeSuspend(Result.success(Unit))
            }
            9 -> {
                val lambda = ErrorLogSuspendLambda(3, continuation, 9)
                lambda.throwable = error
                lambda.invokeSuspend(Result.success(Unit))
            }
            10 -> {
                val lambda = ErrorLogSuspendLambda(3, continuation, 10)
                lambda.throwable = error
                lambda.invokeSuspend(Result.success(Unit))
            }
            11 -> {
                val lambda = ErrorLogSuspendLambda(3, continuation, 11)
                lambda.throwable = error
                lambda.invokeSuspend(Result.success(Unit))
            }
            else -> {
                val lambda = ErrorLogSuspendLambda(3, continuation, 12)
                lambda.throwable = error
                lambda.invokeSuspend(Result.success(Unit))
            }
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
            0 -> throw throwable
            1 -> logThrowableError("ProfileViewModel", throwable)
            2 -> logThrowableError("OldSetPushNotificationsViewModel", throwable)
            3 -> logThrowableWarning("PushNotificationsPrePromptViewModel", throwable)
            // Only the message is logged, at debug level. A throwable with no message gives
            // "retrieveNearbyLocations null".
            4 -> logDebug("retrieveNearbyLocations " + throwable.message, null)
            5 -> logThrowableError("SearchViewModel", throwable)
            6 -> logThrowableError("SearchViewModel", throwable)
            7 -> logThrowableError("SplashViewModel", throwable)
            8 -> logThrowableError("SprigRegistry", throwable)
            // Cases 9 and 10 log with no tag.
            9 -> logThrowableError(null, throwable)
            10 -> logThrowableError(null, throwable)
            11 -> logThrowableWarning("VisitorRegistry", throwable)
            else -> logThrowableError("WishlistRegistry", throwable)
        }
        // Always returns Unit and never suspends.
        return Unit
    }
}
