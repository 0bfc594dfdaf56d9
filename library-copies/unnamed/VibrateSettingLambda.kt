// Library copy of the InMobile device-security SDK's device-info collector for the vibrate_on setting, a suspend lambda (read through its SettingsSyncAction, which the SDK's Koin module ModuleInitLambda registers); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
class VibrateSettingLambda(
    val target: SettingsSyncAction,
    completion: Continuation<Any?>?
) : SuspendLambda(1, completion), Function1<Any?, Any?> {

    /**
     * Each call builds a fresh instance bound to the new completion, so per-call coroutine state
     * is never shared between invocations.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return VibrateSettingLambda(target, completion as Continuation<Any?>)
    }

    override fun invoke(value: Any?): Any? {
        // The argument must be a Continuation; any other value fails the cast.
        return (create(value as Continuation<*>) as VibrateSettingLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return MiscUtils.queryString(result, target, "vibrate_on")
    }
}
