/*
 * A suspend lambda with no parameters whose body yields the density from its DisplayInfo's
 * metrics. create, invoke and invokeSuspend each forward to dispatch with a fixed selector, and
 * dispatch picks the branch from that selector's remainder against a key computed at run time,
 * returning null for any remainder it does not handle.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import runtime.FeatureFlags

class DensityLambda(
    val displayInfo: DisplayInfo,
    completion: Continuation<Any?>?
) : SuspendLambda(1, completion), Function1<Any?, Any?> {

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return dispatch(83952, completion) as Continuation<Unit>
    }

    // Picks the operation from the remainder of the selector against a runtime key
    fun dispatch(i: Int, vararg os: Any?): Any? {
        val rem = i % (FeatureFlags.dispatchKey() xor 0x8ee9e2a7.toInt())
        when (rem) {
            2 -> return DensityLambda(displayInfo, os[0] as Continuation<Any?>?)
            3 -> return dispatch(25304, os[0])
            4 -> return (create(os[0] as Continuation<*>) as DensityLambda).invokeSuspend(Result.success(Unit))
            // A failed Result is rethrown here before the density is read, so an exception
            // delivered on resumption propagates instead of being dropped.
            5 -> {
                (os[0] as Result<*>).getOrThrow()
                return displayInfo.metrics.density
            }
        }
        return null
    }

    override fun invoke(completion: Any?): Any? {
        return dispatch(73603, completion)
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return dispatch(113855, result)
    }
}
