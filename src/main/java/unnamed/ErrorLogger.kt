package unnamed

/** The app's logging facade under the name its error-reporting call sites use. */
typealias ErrorLogger = AppLog

/** The same facade under the name the booking, compare and pay-now call sites use. */
typealias Logger2 = AppLog
