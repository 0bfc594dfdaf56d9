package unnamed

/**
 * Holds four optional request-timing and error fields, with equality and hash over all four. Every
 * field defaults to null.
 */
class AnalyticsEventParams(
    val startTime: Long? = null,
    val endTime: Long? = null,
    val endpoint: String? = null,
    val errorDescription: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnalyticsEventParams) return false

        return startTime == other.startTime &&
                endTime == other.endTime &&
                endpoint == other.endpoint &&
                errorDescription == other.errorDescription
    }

    override fun hashCode(): Int {
        // When all four fields are null the hash is 0. When only errorDescription is set, with
        // hash 2, the hash is 2 * 31 = 62.
        var result = (startTime?.hashCode() ?: 0) * 31
        result = (result + (endTime?.hashCode() ?: 0)) * 31
        result = (result + (endpoint?.hashCode() ?: 0)) * 1742810335
        return (result + (errorDescription?.hashCode() ?: 0)) * 31
    }

    /**
     * The output also prints fixed null or false values for names this class does not store.
     */
    override fun toString(): String {
        return "AnalyticsEventParams(" +
                "contextId=null, " +
                "isVaultRequest=false, " +
                "startTime=$startTime, " +
                "endTime=$endTime, " +
                "endpoint=$endpoint, " +
                "experiment=null, " +
                "appSwitchUrl=null, " +
                "shopperSessionId=null, " +
                "buttonType=null, " +
                "buttonOrder=null, " +
                "pageType=null, " +
                "errorDescription=$errorDescription, " +
                "uiType=null)"
    }
}
