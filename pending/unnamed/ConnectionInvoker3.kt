/*
 * Runs one write of a ConversationEntryParticipantCrossRef on the connection it is given. Variant
 * 0 deletes the row through the DAO's delete adapter, and any other variant upserts it.
 */
package unnamed

import androidx.sqlite.SQLiteConnection
import kotlin.jvm.functions.Function1

internal class ConnectionInvoker3(
    val dao: ConversationDaoImpl,
    val crossRef: ConversationEntryParticipantCrossRef,
    val variant: Int,
) : Function1<SQLiteConnection, Any?> {
  public override fun invoke(connection: SQLiteConnection): Any? {
    return when (variant) {
      0 -> dao.__deleteAdapterOfConversationEntryParticipantCrossRef.handle(connection, crossRef)
      else -> dao.__upsertAdapterOfConversationEntryParticipantCrossRef.upsert(connection, crossRef)
    }
  }
}
