package unnamed

/** The level of an entry in the app's in-memory log, as the debug panel lists it. */
enum class LogLevel {
    DEBUG,
    INFO,
    WARNING,
    ERROR,
}

/** Some logging helpers name the same enum LogCategory. */
typealias LogCategory = LogLevel
