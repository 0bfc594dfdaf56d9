package unnamed

import androidx.sqlite.SQLiteConnection

class ConnectionCallback2(
    val dao: SelectionDaoImpl,
    val item: DatabaseItemWithInteractions,
    val variant: Int
) : Function1<SQLiteConnection, Any?> {

    // The variant picks which of the DAO's adapters handles the item
    override fun invoke(_connection: SQLiteConnection): Any? {
        // Any variant other than 0 goes to itemAdapter, not just 1.
        return when (variant) {
            0 -> dao.insertAdapter.insert(_connection, item)
            else -> dao.itemAdapter.handle(_connection, item)
        }
    }
}
