/*
 * A restricted suspend lambda body is written out as an explicit state machine: it takes a
 * RestrictedScope and runs CoroutineLauncher.collect on it. invoke builds a fresh instance through
 * create, which stores the scope in collector, and then starts invokeSuspend. In state 0 it begins
 * the collect and moves to state 1. A later resume returns the outcome or rethrows its failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda
import kotlin.coroutines.jvm.internal.nullOutSpilledVariable

class FlowCollectLambda2(arity: Int, continuation: Continuation<Any?>?) : RestrictedSuspendLambda(arity, continuation), Function2<Any?, Any?, Any?> {
    @JvmField
    var state: Int = 0

    @JvmField
    var collector: Any? = null

    override fun create(p1: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val it = FlowCollectLambda2(2, completion as Continuation<Any?>)
        it.collector = p1
        return it
    }

    /**
     * Each call builds a new instance, so one invocation never sees another's state or collector.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1 as RestrictedScope?, p2 as Continuation<*>) as FlowCollectLambda2).invokeSuspend(Result.success(Unit))

    override  fun invokeSuspend(p1 : Result<Any?>)  : Any?       {
        val owner = collector as RestrictedScope?
        val coroutine_SUSPENDED = COROUTINE_SUSPENDED
        val label = state
        if (label ==0)  {
            p1.getOrThrow()
            // The field is cleared before suspending; the scope lives on only in the local owner.
            collector = nullOutSpilledVariable(owner)
            // The state is set before the call, so a resume after suspension takes the state-1
            // branch.
            state = 1
            val result = CoroutineLauncher.collect(owner, this)
            return if (result === coroutine_SUSPENDED)
                coroutine_SUSPENDED
            else result
        } else if (label ==1)  {
            return p1.getOrThrow()
        }
        // Reached for any state other than 0 or 1.
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")

    }
}
