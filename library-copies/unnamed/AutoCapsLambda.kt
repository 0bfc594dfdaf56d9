// Library copy of the InMobile device-security SDK's device-info collector for the auto_caps setting, a keyed-dispatch suspend lambda (read through its SettingsSyncAction, which the SDK's Koin module ModuleInitLambda registers); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import ua.FeatureFlags

class AutoCapsLambda(val source: SettingsSyncAction, continuation: Continuation<Any?>?) :
    SuspendLambda(1, continuation),
    Function1<Continuation<Any?>?, Any?> {

    override fun create(continuation: Continuation<*>): Continuation<Unit> {
        return dispatch(81652, continuation) as Continuation<Unit>
    }

    // Every member is routed through this method by a code; the divisor comes from FeatureFlags at runtime.
    fun dispatch(i: Int, vararg os: Any?): Any? {
        // Key 2 makes a copy bound to a continuation. Key 3 re-enters with another code. Key 4
        // creates and runs the body. Key 5 reads auto_caps. Other keys return null.
        val key = i % (FeatureFlags.dispatchKey() xor 0x8ee9e2a7.toInt())
        return when {
            key != 2 -> {
                when {
                    key != 3 -> {
                        when {
                            key != 4 -> {
                                when (key) {
                                    // The body reads "auto_caps" through source, using os[0].
                                    5 -> StringUtils.queryString(os[0], source, "auto_caps")
                                    else -> null
                                }
                            }
                            else -> (create(os[0] as Continuation<*>) as AutoCapsLambda).invokeSuspend(
                                Result.success(Unit)
                            )
                        }
                    }
                    else -> dispatch(1154, os[0] as Continuation<*>)
                }
            }
            else -> AutoCapsLambda(source, os[0] as Continuation<Any?>)
        }
    }

    /**
     * invoke and invokeSuspend pass different codes. Which branch each reaches depends on the
     * runtime divisor.
     */
    override fun invoke(p1: Continuation<Any?>?): Any? {
        return dispatch(81653, p1)
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return dispatch(51755, result)
    }
}
