package unnamed

import android.provider.Settings

class TransitionAnimationScaleLambda(
    val checker: SystemPropertyChecker,
) {

    /**
     * Reads TRANSITION_ANIMATION_SCALE from global settings through the checker.
     */
    suspend fun invoke() =
        checker.settings.getSystemSettingFloat(Settings.Global.TRANSITION_ANIMATION_SCALE)
}
