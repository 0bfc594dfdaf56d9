/*
 * Writes one participant changed entry on a given SQLite connection: kind 0 inserts it through the
 * owner's insert adapter, and any other kind updates it.
 */
package unnamed

import androidx.sqlite.SQLiteConnection

class ConnectionInvoker(
    val owner: ParticipantChangedEntryDao,
    val argument: ParticipantChangedEntry2,
    val kind: Int
) : Function1<SQLiteConnection, Any?> {

    override operator fun invoke(_connection: SQLiteConnection): Any? = when (kind) {
        0 -> {
            owner.insertAdapter.insert(_connection, argument)
        }
        else -> {
            owner.updateAdapter.handle(_connection, argument)
        }
    }
}
