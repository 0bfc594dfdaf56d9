/*
 * Runs one of two record operations on an open SQLite connection: variant 0 inserts through
 * lruCache, and any other variant goes to sharedFlowCache.handle.
 */
package unnamed

import androidx.sqlite.SQLiteConnection

class ConnectionAction3(val owner: DatabaseTransactor, val argument: StoredRecord, val variant: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? = when (variant) {
        0 -> owner.lruCache.insert(connection, argument)
        else -> owner.sharedFlowCache.handle(connection, argument)
    }
}
