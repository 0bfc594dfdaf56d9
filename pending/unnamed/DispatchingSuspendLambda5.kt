/*
 * A one-argument suspend lambda whose create, invoke and invokeSuspend each pass a fixed integer
 * key and their argument to dispatch. Dispatch chooses a branch by the remainder of that key
 * against a divisor read from FeatureFlags.dispatchSeed() at call time.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import runtime.FeatureFlags

class DispatchingSuspendLambda5(arity: Int, completion: Continuation<Any?>?) : SuspendLambda(arity, completion),
    Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return dispatch(73602, completion) as Continuation<Unit>
    }

    // Routes every entry point through one keyed switch; the lambda body itself yields 1.
    @Suppress("UNCHECKED_CAST")
    fun dispatch(key: Int, vararg args: Any?): Any? {
        // Kotlin's % keeps the sign of the dividend, so with the positive keys passed here only a
        // non-negative remainder can arise. A remainder with no branch falls through to null.
        when ((key % (FeatureFlags.dispatchSeed() xor 0x8ee9e2a7.toInt()))) {
            // Builds a fresh continuation through create, then runs it at once with a Unit success
            // result.
            4 -> {
                return (create(
                    args[0] as Continuation<*>
                ) as DispatchingSuspendLambda5).invokeSuspend(Result.success(Unit))
            }

            5 -> {
                return 1
            }

            2 -> {
                return DispatchingSuspendLambda5(
                    1,
                    args[0] as Continuation<Any?>
                )
            }

            3 -> {
                return dispatch(
                    72454,
                    args[0] as Continuation<*>
                )
            }

        }
        return null;
    }

    override fun invoke(arg: Any?): Any? {
        return dispatch(31053, arg)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return dispatch(28755, result)
    }
}
