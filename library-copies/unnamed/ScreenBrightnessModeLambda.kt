// Library copy of the InMobile device-security SDK's device-info collector for the screen_brightness_mode setting, a suspend lambda (read through its SettingsSyncAction, which the SDK's Koin module ModuleInitLambda registers); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Suspend block that reads the "screen_brightness_mode" setting.
 */
class ScreenBrightnessModeLambda(
  private val settings: SettingsSyncAction,
  continuation: Continuation<Any?>?,
) : SuspendLambda(1, continuation), Function1<Continuation<Any?>, Any?> {

  @Suppress("UNCHECKED_CAST")
  override fun create(completion: Continuation<*>): Continuation<Unit> =
    ScreenBrightnessModeLambda(settings, completion as Continuation<Any?>)

  /**
   * Every resume delegates to queryString with the resume result, the settings action and the same
   * key.
   */
  override fun invokeSuspend(result: Result<Any?>): Any? = queryString(result, settings, "screen_brightness_mode")

  /**
   * create gives each call its own instance, which is then started with Unit as its first result.
   */
  override operator fun invoke(completion: Continuation<Any?>): Any? =
    (create(completion) as ScreenBrightnessModeLambda).invokeSuspend(Result.success(Unit))
}
