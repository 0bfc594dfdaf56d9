/*
 * Runs one of four ImeState updates as a single-argument suspend function chosen by caseIndex.
 * invoke builds a fresh instance through create and runs its body at once with a Unit result. Each
 * case first rethrows any failure carried in result, and any caseIndex above 2 resets the owner.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class ResetSuspendLambda(
    val owner: ImeState,
    completion: Continuation<Any?>?,
    val caseIndex: Int,
) : SuspendLambda(1, completion), Function1<Any?, Any?> {

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
            0 -> {
                result.getOrThrow()
                owner.isPending = false
            }
            1 -> {
                result.getOrThrow()
                owner.refresh()
            }
            2 -> {
                result.getOrThrow()
                owner.applyPending(owner.isPending)
            }
            else -> {
                result.getOrThrow()
                owner.reset()
            }
        }
        return Unit
    }

    override fun create(completion: Continuation<*>): Continuation<Unit> =
        ResetSuspendLambda(owner, completion as Continuation<Any?>, caseIndex) as Continuation<Unit>

    /**
     * The body has no suspension point, so this one invokeSuspend call completes the update.
     */
    override fun invoke(p1: Any?): Any? =
        (create(p1 as Continuation<*>) as ResetSuspendLambda).invokeSuspend(Result.success(Unit))
}
