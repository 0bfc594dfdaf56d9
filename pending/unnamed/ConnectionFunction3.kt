/*
 * Turns one write of a conversation entry into a function of a SQLite connection, returning the
 * Long that the chosen converter gives.
 */
package unnamed

import androidx.sqlite.SQLiteConnection

class ConnectionFunction3(
  val converters: ConversationEntryConverters,
  val entity: DatabaseConversationEntry,
  val arg: Int
) : Function1<SQLiteConnection, Long> {
  override fun invoke(_connection: SQLiteConnection): Long = when (arg) {
    // Only arg 0 inserts; every other value, such as 1, updates.
    0 -> converters.insertConverter.execute(_connection, entity)
    else -> converters.updateConverter.execute(_connection, entity)
  }
}
