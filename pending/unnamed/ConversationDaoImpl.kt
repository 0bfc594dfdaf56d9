/*
 * Implements ConversationDao by running each write through Room's performSuspending on the given
 * database, which hands a connection to the block; the two flags mark each call as a write made
 * inside a transaction. Inserts of one item or of a whole list share one insert adapter, and
 * updates go through a separate update adapter.
 */
package unnamed

import androidx.room.util.performSuspending

class ConversationDaoImpl(
    val __db: LocalDatabase
) : ConversationDao() {

    val __insertAdapterOfDatabaseConversationEntryParticipantCrossRef = DatabaseInsertAdapter(12)

    val __updateAdapterOfDatabaseConversation = DatabaseUpdateAdapter(13)

    override suspend fun insertConversation(item: DatabaseConversationEntryParticipantCrossRef) =
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfDatabaseConversationEntryParticipantCrossRef.insert(_connection, item)
        }


    override suspend fun updateConversation(conversation: DatabaseConversationEntryParticipantCrossRef) =
        performSuspending(__db, false, true) { _connection ->
            __updateAdapterOfDatabaseConversation.handle(_connection, conversation)
        }

    override suspend fun insertMessages(entries: List<DatabaseConversationEntryParticipantCrossRef>) =
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfDatabaseConversationEntryParticipantCrossRef.insert(_connection, entries)
        }
}
