/*
 * Suspend lambda that returns a String read from target, which it casts to RootLog and calls with
 * dispatch key 97759. create, invoke and invokeSuspend each route through dispatch with fixed
 * keys, and the body in case 5 never suspends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import runtime.FeatureFlags

class ValueProviderLambda(val target: Any?, completion: Continuation<Any?>?) :
    SuspendLambda(1, completion), Function1<Any?, Any?> {

    // Picks the operation from the key reduced by the runtime dispatch key.
    fun dispatch(key: Int, vararg args: Any?): Any? {
        when (key % (FeatureFlags.dispatchKey() xor 0x8ee9e2a7.toInt())) {
            // New instance with the same target, bound to the continuation in args[0].
            2 -> return ValueProviderLambda(this.target, args[0] as Continuation<Any?>?)
            3 -> return this.dispatch(100054, args[0] as Continuation<*>)
            // Creates a fresh instance and starts it with a successful Unit result.
            4 -> return (this.create(args[0] as Continuation<*>) as ValueProviderLambda).invokeSuspend(
                Result.success(Unit)
            )

            5 -> {
                val result = args[0] as Result<Any?>
                result.getOrThrow()
                // A null target, or one that is not a RootLog, makes the cast throw.
                return (this.target as RootLog).dispatch(97759) as String?
            }

            else -> return null
        }
    }

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return this.dispatch(64402, completion) as Continuation<Unit>
    }

    override fun invoke(p1: Any?): Any? {
        return this.dispatch(29903, p1)
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return this.dispatch(36805, result)
    }
}
