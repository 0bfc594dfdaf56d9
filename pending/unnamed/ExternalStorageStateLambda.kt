/*
 * Wraps a read of Android's external storage state in a one-argument suspend lambda. create,
 * invoke and invokeSuspend each pass a fixed selector to dispatch, and dispatch uses that selector
 * together with a runtime key to pick a branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import android.os.Environment
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import ua.FeatureFlags

class ExternalStorageStateLambda(arity: Int, continuation: Continuation<Any?>?) :
    SuspendLambda(arity, continuation), Function1<Any?, Any?> {

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return dispatch(56352, completion) as Continuation<Unit>
    }

    // Every entry point goes through here; the selector is reduced by a runtime key to pick the branch.
    fun dispatch(
        selector: Int,
        vararg args: Any?
    ): Any? {
        // The branch is the remainder of the selector by a divisor derived from the runtime key,
        // so which branch a selector reaches is only known at runtime. Positive selectors never
        // give a negative branch, and a zero divisor throws ArithmeticException.
        val branch = selector % (FeatureFlags.dispatchKey() xor 0x8ee9e2a7.toInt())

        return when (branch) {
            2 -> ExternalStorageStateLambda(1, args[0] as Continuation<Any?>?)
            3 -> dispatch(108104, args[0] as Continuation<*>?)
            4 -> (create(args[0] as Continuation<*>) as ExternalStorageStateLambda).invokeSuspend(Result.success(Unit))
            5 -> {
                val result = args[0] as Result<*>
                result.getOrThrow()
                Environment.getExternalStorageState()
            }
            else -> { null }
        }
    }

    override fun invoke(p1: Any?): Any? {
        return dispatch(73603, p1)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return dispatch(101205, result)
    }
}
