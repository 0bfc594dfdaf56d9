// Library copy of an InMobile device-security SDK suspend lambda over its orchestrator (members behind its dispatch); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import flags.FeatureFlags
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * This is a two-parameter suspend lambda over tab. create, invoke and invokeSuspend all go through
 * dispatch.
 */
class ResultSuspendLambda2(
    @JvmField val tab: InMobileOrchestrator,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return dispatch(13802, value, completion) as Continuation<Unit>
    }

    /**
     * Runs create, invoke and resume through one entry; the branch is the
     * selector modulo a runtime mask from [FeatureFlags].
     */
    @Suppress("UNCHECKED_CAST")
    fun dispatch(selector: Int, vararg args: Any?): Any? {
        // For the positive selectors used here, branch lies between 0 and one less than the
        // divisor. A zero divisor throws ArithmeticException, and any branch other than 2 to 5
        // returns null.
        val branch = selector % (FeatureFlags.mask() xor 0x8ee9e2a7.toInt())
        val tab = this.tab
        if (branch != 2) {
            if (branch != 3) {
                if (branch != 4) {
                    if (branch != 5) {
                        return null
                    }
                    (args[0] as Result<Any?>).getOrThrow()
                    return (InMobileOrchestrator.dispatch(24, tab) as Producer).create()
                }
                // The copy is created with the given value and continuation and then resumed
                // straight away with Unit.
                return (create(args[0] as u85, args[1] as Continuation<*>) as ResultSuspendLambda2)
                    .invokeSuspend(Result.success(Unit))
            }
            return dispatch(63254, args[0] as u85, args[1] as Continuation<*>)
        }
        return ResultSuspendLambda2(tab, args[1] as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return dispatch(49453, p1, p2)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return dispatch(86255, result)
    }
}
