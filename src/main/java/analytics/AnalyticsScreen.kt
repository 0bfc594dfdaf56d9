package analytics

/** The screens the analytics tracker is told of, as BookingsHistoryFragment names them (unnamed.AnalyticsScreen). */
typealias AnalyticsScreen = unnamed.AnalyticsScreenType
