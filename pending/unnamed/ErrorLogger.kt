package unnamed

/** The app's logging facade under the name its error-reporting call sites use. */
typealias ErrorLogger = AppLog
