/*
 * Registers five PowerManager readings with the given Repository, each under a string key, passing
 * each reading as a lambda over the live PowerManager property.
 */
package unnamed

import android.os.PowerManager

class PowerStateCollector(private val powerManager: PowerManager) {

    suspend fun collect(emitter: Repository) {
        // The minSdk levels 29, 28 and 23 match the Android API levels where currentThermalStatus,
        // locationPowerSaveMode and isDeviceIdleMode first appeared.
        emitter.observeInt(
            "thermal_status",
            requirement = minSdk(29),
        ) {
            powerManager.currentThermalStatus
        }
        emitter.observeInt(
            "location_power_save_mode",
            requirement = minSdk(28),
        ) {
            powerManager.locationPowerSaveMode
        }
        emitter.observeBoolean("is_power_save_mode") { powerManager.isPowerSaveMode }
        emitter.observeBoolean("is_interactive") { powerManager.isInteractive }
        emitter.observeBoolean(
            "is_device_idle",
            requirement = minSdk(23),
        ) {
            powerManager.isDeviceIdleMode
        }
    }
}
