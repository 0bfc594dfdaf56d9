// Library copy of the InMobile device-security SDK's device-info collector for the screen_brightness setting, a suspend lambda (read through its SettingsSyncAction, which the SDK's Koin module ModuleInitLambda registers); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class ScreenBrightnessLambda(
    val screen: SettingsSyncAction,
    completion: Continuation<Any?>?
) : SuspendLambda(1, completion), Function1<Any?, Any?> {
    override fun create(completion: Continuation<*>): ScreenBrightnessLambda {
        return ScreenBrightnessLambda(screen, completion as Continuation<Any?>)
    }

    /**
     * Each call builds a new instance bound to the given continuation, sharing only screen, then
     * starts it with Unit.
     */
    override operator fun invoke(p1: Any?): Any? {
        return create(p1 as Continuation<*>).invokeSuspend(Result.success(Unit))
    }

    // Passes the raw resume value on to the settings query.
    override fun invokeSuspend(result: Result<Any?>): Any? {
        return MiscUtils.queryString(result.value, screen, "screen_brightness")
    }
}
