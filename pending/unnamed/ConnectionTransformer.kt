/*
 * Runs one write of a cross-reference row on the given SQLite connection: kind 0 inserts it
 * through the DAO's insert adapter, and any other kind updates it.
 */
package unnamed

import androidx.sqlite.SQLiteConnection

class ConnectionTransformer(
    val owner: ViewedProductsDao,
    val argument: DatabaseItemWithInteractionsCrossRef,
    val kind: Int
) : Function1<SQLiteConnection, Any?> {
    override fun invoke(_connection: SQLiteConnection): Any? {
        return if (kind == 0) {
            owner.insertAdapter.insert(_connection, argument)
        } else {
            owner.updateAdapter.execute(_connection, argument)
        }
    }
}
