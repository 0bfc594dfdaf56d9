package unnamed

import android.os.BatteryManager
import android.os.Bundle

/**
 * Maps the "status" extra of the given bundle to a battery status name; yields null when there is no bundle.
 */
public fun toBatteryStatus(extras: Any?): suspend () -> String? = {
    val status: Int? = (extras as Bundle?)?.getInt(BatteryManager.EXTRA_STATUS, -1)
    if (status != null) {
        // A bundle without the extra gives -1, which, like any unlisted code, maps to
        // BATTERY_STATUS_UNKNOWN.
        when (status) {
            1 -> "BATTERY_STATUS_UNKNOWN"
            2 -> "BATTERY_STATUS_CHARGING"
            3 -> "BATTERY_STATUS_DISCHARGING"
            4 -> "BATTERY_STATUS_NOT_CHARGING"
            5 -> "BATTERY_STATUS_FULL"
            else -> "BATTERY_STATUS_UNKNOWN"
        }
    } else {
        null
    }
}
