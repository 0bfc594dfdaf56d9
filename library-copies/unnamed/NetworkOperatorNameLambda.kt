// Library copy of the InMobile device-security SDK's telephony-info collector for the network operator name (from its TelephonyDataSource, which the SDK's Koin module ModuleInitLambda registers); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

internal class NetworkOperatorNameLambda(
    private val telephonyHolder: TelephonyDataSource
) : suspend () -> String? {
    override suspend operator fun invoke(): String? {
        // Returns null when no telephony manager is available.
        return telephonyHolder.getTelephonyManager()?.networkOperatorName
    }
}
