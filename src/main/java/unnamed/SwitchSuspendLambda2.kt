/*
 * One suspend-lambda class serves four bodies chosen by caseId. Calling invoke builds a fresh copy
 * through create and runs its body at once with a Unit result. Cases 0 and 1 return Unit, while
 * cases 2 and 3 return null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class SwitchSuspendLambda2(
    arity: Int,
    completion: Continuation<Any?>?,
    val caseId: Int,
) : SuspendLambda(arity, completion), Function1<Any?, Any?> {

    /**
     * Each copy keeps its case, but any caseId other than 0, 1 or 2 becomes 3; for example, 7 maps
     * to 3.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> = when (caseId) {
        0 -> SwitchSuspendLambda2(1, completion as Continuation<Any?>, 0)
        1 -> SwitchSuspendLambda2(1, completion as Continuation<Any?>, 1)
        2 -> SwitchSuspendLambda2(1, completion as Continuation<Any?>, 2)
        else -> SwitchSuspendLambda2(1, completion as Continuation<Any?>, 3)
    }

    override fun invoke(p1: Any?): Any? {
        val continuation = p1 as Continuation<*>
        return when (caseId) {
            0 -> (create(continuation) as SwitchSuspendLambda2).invokeSuspend(Result.success(Unit))
            1 -> (create(continuation) as SwitchSuspendLambda2).invokeSuspend(Result.success(Unit))
            2 -> {
                (create(continuation) as SwitchSuspendLambda2).invokeSuspend(Result.success(Unit))
                null
            }
            else -> {
                (create(continuation) as SwitchSuspendLambda2).invokeSuspend(Result.success(Unit))
                null
            }
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed result is rethrown here before any case runs.
        result.getOrThrow()
        return when (caseId) {
            0 -> Unit
            1 -> Unit
            else -> null
        }
    }
}
