/*
 * Maps PowerManager.currentThermalStatus, read anew on each call, to the matching constant name.
 * Any value not listed, including THERMAL_STATUS_NONE and unknown codes, yields
 * "THERMAL_STATUS_NONE".
 */
package unnamed

import android.os.PowerManager

class ThermalStatusLambda(val powerManager: PowerManager) {
    fun thermalStatus(): String {
        return when (powerManager.currentThermalStatus) {
            PowerManager.THERMAL_STATUS_LIGHT -> "THERMAL_STATUS_LIGHT"
            PowerManager.THERMAL_STATUS_MODERATE -> "THERMAL_STATUS_MODERATE"
            PowerManager.THERMAL_STATUS_SEVERE -> "THERMAL_STATUS_SEVERE"
            PowerManager.THERMAL_STATUS_CRITICAL -> "THERMAL_STATUS_CRITICAL"
            PowerManager.THERMAL_STATUS_EMERGENCY -> "THERMAL_STATUS_EMERGENCY"
            PowerManager.THERMAL_STATUS_SHUTDOWN -> "THERMAL_STATUS_SHUTDOWN"
            else -> "THERMAL_STATUS_NONE"
        }
    }
}
