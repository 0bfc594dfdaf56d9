/*
 * Wraps a two-argument block as a suspend lambda: invoke builds a fresh copy bound to the given
 * continuation and starts it, and the first step passes mode, itself and the block to runSuspend.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class SuspendWrapperLambda(
    val mode: Int,
    completion: Continuation<Any?>?,
    val block: Function2<*, *, *>
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    // 0 = not started, 1 = waiting for runSuspend to resume
    var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Only the continuation is rebound; the value argument is dropped.
        return SuspendWrapperLambda(mode, completion as Continuation<Any?>, block)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as SuspendWrapperLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                label = 1
                // Setting label before the call means a later resume lands in branch 1 and returns
                // the resumed result.
                return runSuspend(mode, this, block)
            }
            1 -> return result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
