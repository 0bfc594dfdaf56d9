package unnamed

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase

public interface DatabaseConnectionListener {
    /**
     * Only DatabaseConnectionImpl instances reach onDatabase. Other connection types are ignored.
     */
    public fun onConnection(connection: SQLiteConnection) {
        if (connection is DatabaseConnectionImpl) {
            onDatabase((connection as DatabaseConnectionImpl).db)
        }
    }

    public fun onDatabase(db: SupportSQLiteDatabase) {}
}
