// Library copy of the InMobile device-security SDK's AuthManager step, a keyed-dispatch suspend lambda (one call on the service locator that AuthManager hands out; AuthManager is the SDK's, as its initialization sync coroutine shows), under its shrunk names; nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import runtime.FeatureFlags

class ResumeSuspendLambda(
    val authManager: AuthManager,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return dispatch(104652, value, completion) as Continuation<Unit>
    }

    // Picks the operation from the remainder of the selector against a runtime key
    fun dispatch(i: Int, vararg os: Any?): Any? {
        // The divisor comes from FeatureFlags.dispatchKey() at run time, so the literal selector
        // alone does not decide the branch.
        val rem = i % (FeatureFlags.dispatchKey() xor 0x8ee9e2a7.toInt())
        when (rem) {
            2 -> return ResumeSuspendLambda(authManager, os[1] as Continuation<Any?>?)
            3 -> return dispatch(108104, os[0], os[1])
            // Builds a fresh instance through create and runs its body with a successful Unit
            // result.
            4 -> return (create(os[0], os[1] as Continuation<*>) as ResumeSuspendLambda).invokeSuspend(Result.success(Unit))
            // A failed result is rethrown here, before the service locator is touched.
            5 -> {
                (os[0] as Result<*>).getOrThrow()
                (AuthManager.dispatch(18422, authManager) as ServiceLocator).dispatch(73601)
                return Unit
            }
        }
        // Any remainder outside 2 to 5 yields null.
        return null
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        return dispatch(26453, first, second)
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return dispatch(6905, result)
    }
}
