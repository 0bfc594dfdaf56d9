package unnamed

// The database driver that DatabaseQueries and its Record queries run on: SQLDelight's own driver type.
typealias QueryDatabase = app.cash.sqldelight.db.SqlDriver
