// Library copy of the InMobile device-security SDK's device-info collector for the transition_animation_scale global setting (read through its SystemPropertyChecker, which the SDK's Koin module ModuleInitLambda registers); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import android.provider.Settings

class TransitionAnimationScaleLambda(
    val checker: SystemPropertyChecker,
) {

    /**
     * Reads TRANSITION_ANIMATION_SCALE from global settings through the checker.
     */
    suspend fun invoke() =
        SystemPropertyChecker.settingsOf(checker).read(Settings.Global.TRANSITION_ANIMATION_SCALE)
}
