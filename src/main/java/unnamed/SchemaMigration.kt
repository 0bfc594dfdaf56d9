package unnamed

import androidx.room.driver.SupportSQLiteConnection
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Represents a migration from a specific start version to an end version.
 *
 * @property startVersion The starting version from which migration applies.
 * @property endVersion The target version to which migration applies.
 * @constructor Creates a new instance of [SchemaMigration].
 */
abstract class SchemaMigration(
    val startVersion: Int,
    val endVersion: Int,
) {
    /**
     * Only SupportSQLiteConnection is forwarded to migrateDatabase with its db. Any other
     * connection type throws unless a subclass overrides this method.
     */
    public open fun migrateConnection(connection: SQLiteConnection) {
        if (connection is SupportSQLiteConnection) {
            migrateDatabase(connection.db)
        } else {
            throw NotImplementedError(
                "Migration functionality with a provided SQLiteDriver requires overriding the migrate(SQLiteConnection) function.",
            )
        }
    }

    /**
     * The default throws, so a subclass must override this method or migrateConnection for the
     * migration to do anything.
     */
    public open fun migrateDatabase(db: SupportSQLiteDatabase) {
        throw NotImplementedError(
            "Migration functionality with a SupportSQLiteDatabase (without a provided SQLiteDriver) requires overriding the migrate(SupportSQLiteDatabase) function.",
        )
    }
}
