// Library copy of the InMobile device-security SDK's gateway step, a keyed-dispatch suspend lambda (one BiometricAuthGateway dispatch call that may suspend; its BiometricAuthGateway is the SDK's entry point to the InMobile services), under its shrunk names; nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import guard.DispatchKeys
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

/**
 * Every entry point forwards to dispatch with a fixed id. The branch is picked from that id and a
 * runtime key.
 */
class AsyncFetchJob(
    val owner: BiometricAuthGateway,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        dispatch(104652, value, completion) as Continuation<Unit>

    // Every entry point is routed through here; the branch taken depends on a key computed at runtime.
    fun dispatch(id: Int, vararg args: Any?): Any? {
        // Each id passed here must give selector 2 through 5. Any other result returns null.
        val selector = id % (DispatchKeys.base() xor 0x8ee9e2a7.toInt())
        when (selector) {
            2 -> {
                return AsyncFetchJob(owner, args[1] as Continuation<Any?>)
            }

            3 -> {
                val forwarded = arrayOfNulls<Any>(2)
                forwarded[0] = args[0] as CoroutineScope
                forwarded[1] = args[1] as Continuation<*>
                // Re-dispatches with the scope and continuation in the same order.
                return dispatch(47154, *forwarded)
            }

            4 -> {
                return (create(args[0] as CoroutineScope, args[1] as Continuation<*>) as AsyncFetchJob)
                    .invokeSuspend(Result.success(Unit))
            }

            5 -> {
                val result = args[0] as Result<Any?>
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // Label is set first, so a resume reaches branch 1 and returns the
                        // delivered value.
                        label = 1
                        val fetched = owner.dispatch(96605, this)
                        if (fetched === suspended) {
                            return suspended
                        }
                        return fetched
                    }

                    1 -> {
                        result.throwOnFailure()
                        // The value delivered by the suspended owner call becomes this coroutine's
                        // result.
                        return result.getOrNull()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            else -> return null
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = dispatch(82803, p1, p2)

    public override fun invokeSuspend(result: Result<Any?>): Any? = dispatch(26455, result)
}
