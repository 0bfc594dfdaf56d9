package unnamed

/** The database file an event queue keeps its records in: one per queue (Config.databaseName). */
enum class DatabaseName(val value: String) {
    LOGS_DB("logs.db"),
    ANALYTICS_DB("analytics_events.db"),
    EXPERIMENTS_DB("experiment_exposures.db"),
}

/** The analytics and exposure queues' name for the database names (DependencyProvider2). */
typealias EventDatabase = DatabaseName

/** The log queue's name for them (LogSetup). */
typealias LogDatabases = DatabaseName
