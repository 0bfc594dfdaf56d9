/*
 * Suspend lambda of arity one whose create, invoke and invokeSuspend each hand a fixed id to
 * dispatch and return what it yields; the value it produces at the end is an Int read through the
 * ValueReader held by source.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import runtime.FeatureFlags

class ReadIntSuspendLambda(private val source: LazyReference, continuation: Continuation<Any?>?) : SuspendLambda(1, continuation), (Any?) -> Any? {

    override fun create(completion: Continuation<*>): Continuation<Unit> = dispatch(28752, completion) as Continuation<Unit>

    // Every entry point goes through one selector computed from a runtime key.
    fun dispatch(id: Int, vararg args: Any?): Any? {
        // Only selectors 2 to 5 do work: 2 builds a fresh lambda on the same source, 3
        // re-dispatches with another id, 4 creates and starts it with Unit, 5 rethrows a failed
        // Result or returns the Int; other selectors return null.
        val selector = id % (FeatureFlags.key() xor 0x8ee9e2a7.toInt())
        if (selector != 2) {
            if (selector != 3) {
                if (selector != 4) {
                    if (selector != 5) {
                        return null
                    }
                    val result = args[0] as Result<Any?>
                    result.getOrThrow()
                    return (source.get() as ValueReader).dispatch(87408) as Int
                }
                return (create(args[0] as Continuation<*>) as ReadIntSuspendLambda).invokeSuspend(Result.success(Unit))
            }
            return dispatch(25304, args[0] as Continuation<*>)
        }
        val continuation = args[0] as Continuation<Any?>
        return ReadIntSuspendLambda(source, continuation)
    }

    override fun invoke(p1: Any?): Any? {
        return dispatch(98903, p1)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return dispatch(27605, result)
    }
}
