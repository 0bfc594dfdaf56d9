/*
 * Suspend lambda of arity one that routes creation, invocation and resumption through a single
 * dispatch method. The captured value is carried into every new instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import dispatch.DispatchKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class ResumableDispatchLambda(
    val captured: Any?,
    completion: Continuation<Any?>?
) : SuspendLambda(1, completion), Function1<Any?, Any?> {

    /**
     * The branch is the remainder of i modulo DispatchKey.modulusSeed() xor a fixed constant.
     * Branch 2 builds a fresh instance around the given completion, and 5 throws on a failed
     * result and then asks the captured RootLog for a string. Branch 3 redispatches with the
     * continuation, 4 creates an instance and runs its body at once, and any other remainder
     * yields null.
     */
    fun dispatch(i: Int, vararg dispatchArgs: Any?): Any? {
        return when (i % (DispatchKey.modulusSeed() xor 0x8ee9e2a7.toInt())) {
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val completion = dispatchArgs[0] as Continuation<Any?>
                ResumableDispatchLambda(captured, completion)
            }
            5 -> {
                ResultChecks.throwOnFailure(dispatchArgs[0], captured)
                (captured as RootLog).dispatch(93156) as String
            }
            3 -> dispatch(8054, dispatchArgs[0] as Continuation<*>)
            4 -> (create(dispatchArgs[0] as Continuation<*>) as ResumableDispatchLambda).invokeSuspend(Result.success(Unit))
            else -> null
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return dispatch(42552, completion) as Continuation<Unit>
    }

    override fun invoke(arg: Any?): Any? {
        return dispatch(69003, arg)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return dispatch(113855, result)
    }
}
