package unnamed

/**
 * The analytics screens go by several names in the callers; all are AnalyticsScreenType.
 */
typealias Screen = AnalyticsScreenType

typealias ScreenName = AnalyticsScreenType

typealias TrackedScreen = AnalyticsScreenType

typealias AnalyticsScreen = AnalyticsScreenType
