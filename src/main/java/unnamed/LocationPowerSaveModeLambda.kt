/*
 * Reads the PowerManager's current location power-save mode and returns the name of the matching
 * constant as a string.
 */
package unnamed

import android.os.PowerManager

class LocationPowerSaveModeLambda(
    private val manager: PowerManager
) {
    suspend fun locationPowerSaveModeName(): String {
        // Any value not listed, including LOCATION_MODE_NO_CHANGE itself or an unknown value,
        // falls to the else branch and reads as LOCATION_MODE_NO_CHANGE.
        return when (manager.locationPowerSaveMode) {
            PowerManager.LOCATION_MODE_GPS_DISABLED_WHEN_SCREEN_OFF ->
                "LOCATION_MODE_GPS_DISABLED_WHEN_SCREEN_OFF"
            PowerManager.LOCATION_MODE_ALL_DISABLED_WHEN_SCREEN_OFF ->
                "LOCATION_MODE_ALL_DISABLED_WHEN_SCREEN_OFF"
            PowerManager.LOCATION_MODE_FOREGROUND_ONLY ->
                "LOCATION_MODE_FOREGROUND_ONLY"
            PowerManager.LOCATION_MODE_THROTTLE_REQUESTS_WHEN_SCREEN_OFF -> 
                "LOCATION_MODE_THROTTLE_REQUESTS_WHEN_SCREEN_OFF"
            else -> "LOCATION_MODE_NO_CHANGE"
        }
    }
}
