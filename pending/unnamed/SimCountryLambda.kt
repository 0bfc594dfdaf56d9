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
