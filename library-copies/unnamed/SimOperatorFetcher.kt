// Library copy of the InMobile device-security SDK's telephony-info collector for the SIM operator's country code (from its TelephonyDataSource, which the SDK's Koin module ModuleInitLambda registers); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import android.annotation.SuppressLint
import android.telephony.TelephonyManager

class SimOperatorFetcher(private val telephonyHelper: TelephonyDataSource) {
    @SuppressLint("PrivateApi")
    fun fetchSimOperatorPrefix(): String? {
        val telephonyManagerToUse = telephonyHelper.getTelephonyManager()

        // GSM with a ready SIM uses simOperator. CDMA reads the home operator system property. Any
        // other type, or a null result, returns null.
        val operator =
            when {
                // Use getSimOperator()
                telephonyManagerToUse?.phoneType == TelephonyManager.PHONE_TYPE_GSM &&
                    telephonyHelper.getTelephonyManager()?.simState == TelephonyManager.SIM_STATE_READY ->
                    telephonyHelper.getTelephonyManager()?.simOperator
                // Read the CDMA home operator system property
                telephonyHelper.getTelephonyManager()?.phoneType == TelephonyManager.PHONE_TYPE_CDMA ->
                    telephonyHelper.dispatchStatic(
                        invocationId = 78204,
                        method = "ro.cdma.home.operator.numeric",
                    ) as String?
                else -> return null
            } ?: return null

        // Keeps the first three digits of the MCC+MNC string, e.g. "310260" becomes "310". Values
        // of three characters or fewer give null.
        return if (operator.length > 3) {
            operator.substring(0, 3)
        } else {
            null
        }
    }
}
