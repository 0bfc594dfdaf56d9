// Library copy of the InMobile device-security SDK's telephony-info collector for the SIM state (from its TelephonyDataSource, which the SDK's Koin module ModuleInitLambda registers); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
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
