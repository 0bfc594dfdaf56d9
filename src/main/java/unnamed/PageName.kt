package unnamed

/**
 * What ElapsedTimeReporter times (an AnalyticsRequestName, like CartTransferCategory): the
 * features fetch at start-up.
 */
object PageName {
    /** The request name "features" is chosen: not shown in the code. */
    @JvmField
    val FEATURES: AnalyticsRequestName = object : AnalyticsRequestName("features", 5) {
        override fun toString() = "Features"
    }
}
