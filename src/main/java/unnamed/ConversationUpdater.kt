/*
 * Runs one Room UPDATE on DatabaseConversation for the conversation named by identifier, picked by
 * mode. Mode 0 sets endedAt to timestamp. Any other mode moves lastActivityTimestamp forward.
 * Invoke returns the Int from ProductUtils.changedRowCount on the same connection.
 */
package unnamed

import androidx.sqlite.SQLiteConnection
import java.util.UUID

/**
 * The argument to invoke must be a SQLiteConnection, or the cast throws.
 */
class ConversationUpdater(
    val timestamp: Long,
    val identifier: UUID,
    val mode: Int,
) : Function1<Any, Any> {

    override fun invoke(o: Any): Any {
        val u: Int = when (mode) {
            0 -> {
                val timestamp = this.timestamp
                val identifier = this.identifier
                val connection = o as SQLiteConnection
                val statement = connection.prepare("UPDATE DatabaseConversation SET endedAt = ? WHERE identifier = ?")
                try {
                    statement.bindLong(1, timestamp)
                    // The UUID is bound as bytes through Room's convertUUIDToByte, the same way
                    // the identifier column is matched. Indices are 1-based.
                    statement.bindBlob(2, androidx.room.util.convertUUIDToByte(identifier))
                    statement.step()
                    ProductUtils.changedRowCount(connection)
                } finally {
                    // finally closes the prepared statement even when binding or step throws.
                    statement.close()
                }
            }
            else -> {
                val timestamp = this.timestamp
                val identifier = this.identifier
                val connection = o as SQLiteConnection
                val statement = connection.prepare(
                    "\n        UPDATE DatabaseConversation SET lastActivityTimestamp = ?\n        WHERE identifier = ? AND lastActivityTimestamp < ?\n    "
                )
                try {
                    statement.bindLong(1, timestamp)
                    statement.bindBlob(2, androidx.room.util.convertUUIDToByte(identifier))
                    // timestamp is bound twice, as the new value and as the bound in the WHERE
                    // clause, so the value never moves backward. With a stored 1000, passing 900
                    // leaves the row unchanged, while passing 1200 writes it.
                    statement.bindLong(3, timestamp)
                    statement.step()
                    ProductUtils.changedRowCount(connection)
                } finally {
                    statement.close()
                }
            }
        }
        return u
    }
}
