/*
 * Implements a one-argument suspend lambda whose create, invoke and invokeSuspend each route
 * through dispatch with a fixed key. dispatch picks a branch from that key and a divisor obtained
 * at runtime. One branch rethrows a failed resume result and otherwise returns the default
 * locale's country code.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import guard.DispatchGuard
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class CountryLookupLambda(arity: Int, completion: Continuation<Any?>?) :
    SuspendLambda(arity, completion), Function1<Any?, Any?> {

    /**
     * The key is fixed, so which branch create reaches depends only on the runtime divisor.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return dispatch(109252, completion) as Continuation<Unit>
    }

    // The branch is chosen by the key modulo a value supplied at runtime.
    fun dispatch(key: Int, vararg args: Any?): Any? {
        // A remainder of 0, 1 or above 5, or any negative remainder, matches no branch and gives
        // null; a zero divisor makes % throw ArithmeticException.
        when (key % (DispatchGuard.seed() xor 0x8ee9e2a7.toInt())) {
            2 -> { val continuation = args[0] as Continuation<Any?>
                return CountryLookupLambda(1, continuation) }
            3 -> return dispatch(13804, args[0] as Continuation<*>)
            // Builds a fresh instance through create and runs its body at once with a successful
            // Unit result, without waiting for a resumption.
            4 -> return (create(args[0] as Continuation<*>) as CountryLookupLambda).invokeSuspend(Result.success(Unit))
            5 -> { val result = args[0] as Result<Any?>
                COROUTINE_SUSPENDED
                // getOrThrow rethrows the failure of an unsuccessful resume before the locale is
                // read.
                result.getOrThrow()
                return Locale.getDefault().country }
        }
        return null
    }

    override fun invoke(p1: Any?): Any? {
        return dispatch(24153, p1)
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return dispatch(104655, result)
    }
}
