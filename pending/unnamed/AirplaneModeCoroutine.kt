package unnamed

import android.provider.Settings

/** Retrieve the current airplane mode. */
class AirplaneModeCoroutine(private val settingsSource: SystemPropertyChecker) {
    /**
     * Reads AIRPLANE_MODE_ON as a boolean, fresh on every call.
     */
    suspend operator fun invoke(): Boolean {
        return settingsSource.settings.getGlobalSettingBoolean(Settings.Global.AIRPLANE_MODE_ON) == true
    }
}
