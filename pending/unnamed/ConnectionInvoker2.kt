/*
 * Runs one Room write on the given SQLiteConnection, chosen by kind: 0 upserts argument through
 * the owner's upsertAdapter, any other value deletes it through deleteAdapter, and the adapter's
 * result is returned.
 */
package unnamed

import androidx.room.Upsert
import androidx.sqlite.SQLiteConnection

class ConnectionInvoker2(
    private val owner: TransactionalDao,
    private val argument: Upsert,
    private val kind: Int
) : Function1<SQLiteConnection, DatabaseCancelAction?> {
    override fun invoke(connection: SQLiteConnection): DatabaseCancelAction? {
        return when (kind) {
            0 -> owner.upsertAdapter.upsert(connection, argument)
            else -> owner.deleteAdapter.delete(connection, argument)
        }
    }
}
