/*
 * Runs one of two DAO calls on the SQLiteConnection it receives: kind 0 inserts header through
 * module.entryDao, any other kind deletes entries through module.deletionDao, and the call's
 * result is returned.
 */
package unnamed

import androidx.sqlite.SQLiteConnection

class ConnectionDispatchFunction2(
    val module: EntryStore,
    val header: MessageHeader,
    val kind: Int
) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        when {
            kind == 0 -> {
                val userMatch = module.entryDao.insertEntry(connection, header)
                return userMatch
            }
            else -> {
                val userMatch = module.deletionDao.deleteEntries(connection, header)
                return userMatch
            }
        }
    }
}
