/*
 * Runs one write on a given SQLite connection: selector 0 inserts the cross-reference through the
 * DAO's insertion adapter, and any other value deletes it.
 */
package unnamed

import androidx.sqlite.SQLiteConnection

class ConnectionDispatcher(
    val owner: ConversationDao,
    val argument: DatabaseChoiceListCrossRef,
    val selector: Int,
) : (SQLiteConnection) -> Any? {
    override fun invoke(_connection: SQLiteConnection): Any? =
        when (selector) {
            0 -> owner.__insertionAdapterOfDatabaseChoiceListCrossRef.insert(_connection, argument)
            else -> owner.__deletionAdapterOfDatabaseChoiceListCrossRef.execute(_connection, argument)
        }
}
