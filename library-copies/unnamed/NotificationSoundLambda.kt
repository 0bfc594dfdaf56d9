// Library copy of the InMobile device-security SDK's device-info collector for the notification_sound setting, a keyed-dispatch suspend lambda (read through its SettingsSyncAction, which the SDK's Koin module ModuleInitLambda registers); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import keys.FeatureFlags
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Suspend lambda holding one SettingsSyncAction. Every entry point goes through dispatch with its
 * own key.
 */
class NotificationSoundLambda(
    @JvmField val target: SettingsSyncAction,
    continuation: Continuation<Any?>?
) : SuspendLambda(1, continuation), Function1<Any?, Any?> {
    override fun create(completion: Continuation<*>): Continuation<Unit> =
        dispatch(90852, completion) as Continuation<Unit>

    // The branch is picked by the key modulo a seed supplied at runtime.
    fun dispatch(parameterMap: Int, vararg inputParameters: Any?): Any? {
        // If the xor result is zero, this throws ArithmeticException. A remainder outside 2 to 5
        // makes dispatch return null.
        val branch = parameterMap % (FeatureFlags.dispatchSeed() xor 0x8ee9e2a7.toInt())
        val target = this.target
        if (branch != 2) {
            if (branch != 3) {
                if (branch != 4) {
                    if (branch != 5) {
                        return null
                    }
                    return MiscUtils.queryString(inputParameters[0], target, "notification_sound")
                }
                // Builds a fresh instance for the completion, then runs its body at once with a
                // Unit result.
                return (create(inputParameters[0] as Continuation<*>) as NotificationSoundLambda)
                    .invokeSuspend(Result.success(Unit))
            }
            return dispatch(58654, inputParameters[0] as Continuation<*>)
        }
        val completionInstance = inputParameters[0] as Continuation<Any?>
        return NotificationSoundLambda(target, completionInstance)
    }

    override fun invoke(p1: Any?): Any? = dispatch(24153, p1)

    public override fun invokeSuspend(result: Result<Any?>): Any? = dispatch(23005, result.value)
}
