package unnamed

internal class NetworkOperatorNameLambda(
    private val telephonyHolder: TelephonyDataSource
) : suspend () -> String? {
    override suspend operator fun invoke(): String? {
        // Returns null when no telephony manager is available.
        return telephonyHolder.telephonyManager?.networkOperatorName
    }
}
