// Library copy of the InMobile device-security SDK's device-info collector for the haptic_feedback_enabled setting (read through its SettingsSyncAction, which the SDK's Koin module ModuleInitLambda registers); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

/**
 * Looks up the value stored under the haptic_feedback_enabled key.
 */
class HapticFeedbackLambda(private val preferenceRepository: SettingsSyncAction) {
    // The helper receives the coroutine's start value, which is always Unit here
    suspend fun invoke(): Any? =
        MiscUtils.queryString(Unit, preferenceRepository, "haptic_feedback_enabled")
}
