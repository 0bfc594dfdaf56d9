// Library copy of the InMobile device-security SDK's device-info collector for the animator_duration_scale setting, a keyed-dispatch suspend lambda (read through its SystemPropertyChecker, which the SDK's Koin module ModuleInitLambda registers); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import ua.FeatureFlags

class AnimatorDurationScaleLambda(
    val provider: SystemPropertyChecker,
    continuation: Continuation<Any?>?
) : SuspendLambda(1, continuation),
    Function1<Continuation<Any?>?, Any?> {

    override fun create(continuation: Continuation<*>): Continuation<Unit> {
        return dispatch(40252, continuation) as Continuation<Unit>
    }

    // Every member is routed through this method by a code; the divisor comes from FeatureFlags at runtime.
    fun dispatch(i: Int, vararg os: Any?): Any? {
        // Key 2 makes a copy bound to a continuation. Key 3 re-enters with another code. Key 4
        // creates and runs the body. Key 5 reads the setting. Other keys return null.
        val key = i % (FeatureFlags.dispatchKey() xor 0x8ee9e2a7.toInt())
        return if (key != 2) {
            if (key != 3) {
                if (key != 4) {
                    if (key != 5) {
                        null
                    } else {
                        SystemPropertyChecker.getSettings(this.provider)
                            .read("animator_duration_scale")
                    }
                } else {
                    (create(os[0] as Continuation<*>) as AnimatorDurationScaleLambda).invokeSuspend(Result.success(Unit))
                }
            } else {
                // The branch this re-entry reaches depends on the runtime divisor.
                dispatch(6904, os[0] as Continuation<*>)
            }
        } else {
            // Returns a fresh lambda that shares provider, which create casts back.
            AnimatorDurationScaleLambda(this.provider, os[0] as Continuation<Any?>)
        }
    }

    override fun invoke(p1: Continuation<Any?>?): Any? {
        return this.dispatch(14953, p1)
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return this.dispatch(73605, result)
    }
}
