/*
 * Wraps one suspending call in a two-argument suspend lambda: invoke casts its arguments to a
 * scope and a continuation, create builds a fresh instance bound to the same source, and
 * invokeSuspend drives a two-step state machine. At label 0 it takes the core client from source
 * and starts runTask, and a resume after suspension arrives at label 1 to hand back the task's
 * result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class FetchLambda(
    @JvmField val source: ApiRequests,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return FetchLambda(source, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as FetchLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.throwOnFailure()
                val coreClient = ApiRequests.getCoreClient(source)
                // label is set to 1 before runTask so that a resume after suspension lands in the
                // second branch; a result that comes back at once is returned directly.
                label = 1
                val outcome = coreClient.runTask(105808, this)
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return outcome
            }
            1 -> {
                result.throwOnFailure()
                return result.value
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
