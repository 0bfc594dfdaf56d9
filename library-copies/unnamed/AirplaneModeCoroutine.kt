// Library copy of the InMobile device-security SDK's device-info collector for the airplane-mode global setting (read through its SystemPropertyChecker, which the SDK's Koin module ModuleInitLambda registers); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import android.provider.Settings

/** Retrieve the current airplane mode. */
class AirplaneModeCoroutine(private val settingsSource: SystemPropertyChecker) {
    /**
     * Reads AIRPLANE_MODE_ON as a boolean, fresh on every call.
     */
    suspend operator fun invoke(): Boolean {
        return settingsSource.getSettings().getBoolean(Settings.Global.AIRPLANE_MODE_ON)
    }
}
