package unnamed

import android.telephony.TelephonyManager

class SimStateLambda(private val dataSource: TelephonyDataSource) {

    operator fun invoke(): String? {
        // Returns null when no TelephonyManager is available.
        val manager = dataSource.telephonyManager ?: return null
        val state = manager.simState
        val result = when (state) {
            TelephonyManager.SIM_STATE_ABSENT -> "Absent"
            TelephonyManager.SIM_STATE_NETWORK_LOCKED -> "Network Locked"
            TelephonyManager.SIM_STATE_PIN_REQUIRED -> "Pin Required"
            TelephonyManager.SIM_STATE_PUK_REQUIRED -> "Puk Required"
            TelephonyManager.SIM_STATE_READY -> "Ready"
            else -> "Unknown"
        }

        return result
    }

}
