package unnamed

/**
 * Looks up the value stored under the haptic_feedback_enabled key.
 */
class HapticFeedbackLambda(private val preferenceRepository: SettingsSyncAction) {
    // The helper receives the coroutine's start value, which is always Unit here
    suspend fun invoke(): Any? =
        MiscUtils.queryString(Unit, preferenceRepository, "haptic_feedback_enabled")
}
