/*
 * Runs one attachment write on a given SQLite connection, choosing the DAO's insertion or deletion
 * adapter by kind and returning that adapter's result.
 */
package unnamed

import androidx.sqlite.SQLiteConnection

// kind 0 inserts the attachment, any other kind deletes it.
class ConnectionLambda8(
    val owner: AttachmentEntryDao,
    val params: DatabaseAttachment,
    val kind: Int,
) : Function1<SQLiteConnection, Any?> {
    override fun invoke(connection: SQLiteConnection): Any? {
        return when (kind) {
            0 -> owner.insertionAdapter.insert(connection, params)
            else -> owner.deletionAdapter.handle(connection, params)
        }
    }
}
