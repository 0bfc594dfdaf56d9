// Library copy of the InMobile device-security SDK's telephony-info collector for the SIM operator's network code (from its TelephonyDataSource, which the SDK's Koin module ModuleInitLambda registers); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

class SimOperatorCoroutine(val dataSource: TelephonyDataSource) : suspend () -> String? {

    override suspend fun invoke(): String? {
        val telephonyManager = TelephonyDataSource.getTelephonyManager(dataSource)
        var simOperator: String?
        // GSM phone with a ready SIM: use the SIM operator code
        if (telephonyManager != null && telephonyManager.phoneType == 1 &&
            TelephonyDataSource.getTelephonyManager(dataSource).simState == 5
        ) {
            simOperator = TelephonyDataSource.getTelephonyManager(dataSource).simOperator
            if (simOperator == null) {
                return null
            }
            // A code like 12345 yields 45. Three characters or fewer would leave nothing, so null
            // is returned instead.
            if (simOperator.length <= 3) {
                simOperator = null
            }
            if (simOperator == null) {
                return null
            }
        } else {
            // CDMA phone: read the home operator system property
            val cdmaTelephonyManager = TelephonyDataSource.getTelephonyManager(dataSource)
            // A GSM phone whose SIM is not ready also reaches this branch and gets null, since its
            // type is not 2.
            if (cdmaTelephonyManager == null || cdmaTelephonyManager.phoneType != 2) {
                return null
            }
            simOperator = TelephonyDataSource.dispatchStatic(78204, dataSource, "ro.cdma.home.operator.numeric") as String?
            if (simOperator == null) {
                return null
            }
            if (simOperator.length <= 3) {
                simOperator = null
            }
            if (simOperator == null) {
                return null
            }
        }
        // Drop the three-digit country code, keep the network code.
        return simOperator.substring(3)
    }
}
