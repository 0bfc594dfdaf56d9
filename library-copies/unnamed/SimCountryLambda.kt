// Library copy of the InMobile device-security SDK's telephony-info collector for the SIM country (GSM with a ready SIM: the SIM country ISO; CDMA: the operator country property; from its DeviceInfoProvider, which the SDK's Koin module definitions build); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import android.telephony.TelephonyManager

/**
 * Returns null when telephonyManager is null, when a GSM SIM is not ready, and for other phone
 * types.
 */
internal fun simCountry(deviceInfo: DeviceInfoProvider): suspend () -> String? = {
    // The SIM country is only read from a GSM phone whose SIM is ready
    when {
        deviceInfo.telephonyManager?.phoneType == TelephonyManager.PHONE_TYPE_GSM &&
                deviceInfo.telephonyManager?.simState == TelephonyManager.SIM_STATE_READY -> {
            deviceInfo.telephonyManager?.simCountryIso
        }
        deviceInfo.telephonyManager?.phoneType == TelephonyManager.PHONE_TYPE_CDMA -> {
            // CDMA phones: the country is read from a system property
            deviceInfo.systemProperty("gsm.operator.iso-country")
        }
        else -> null
    }
}
