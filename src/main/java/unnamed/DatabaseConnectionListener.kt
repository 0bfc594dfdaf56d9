/*
 * Turns a SQLite connection into a SupportSQLiteDatabase callback when the connection is a
 * SupportSQLiteConnection. Other connection types are ignored, and onDatabase does nothing unless
 * overridden.
 */
package unnamed

import androidx.room.driver.SupportSQLiteConnection
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase

public interface DatabaseConnectionListener {
    public fun onConnection(connection: SQLiteConnection) {
        if (connection is SupportSQLiteConnection) {
            onDatabase((connection as SupportSQLiteConnection).db)
        }
    }

    public fun onDatabase(db: SupportSQLiteDatabase) {}
}
