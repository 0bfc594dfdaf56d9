/*
 * Stores attachment entries through Room, using two adapters that are built with this DAO as their
 * owner. Each single insert, batch insert and delete borrows a connection from BaseDao's
 * executeAndWithTransaction and passes it to the matching adapter. A batch therefore runs as one
 * transaction rather than one per entry.
 */
package unnamed

import androidx.room.RoomDatabase

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.messageUpdated.AttachmentUploadResultType

internal class AttachmentEntryDao(
    private val database:RoomDatabase
):BaseDao(){
    /**
     * The inserting and deleting adapters are created once per DAO and reused for every call.
     */
    private val insertionAdapter = AttachmentInsertionAdapter(this)
    private val deletionAdapter = AttachmentDeletionAdapter(this)

    // Writes run as non-read-only and inside a transaction
    override suspend fun insertEntry(entry:DatabaseAttachment) = executeAndWithTransaction(database, false, true) { connection ->
        insertionAdapter.insert(connection, entry)}
    override suspend fun deleteEntry(entry:DatabaseAttachment) = executeAndWithTransaction(database, false, true) { connection ->
        deletionAdapter.handle(connection, entry)}
    override suspend fun insertEntries(entries:List<DatabaseAttachment>) = executeAndWithTransaction(database, false, true) { connection ->
        insertionAdapter.insert(connection, entries)}

    /**
     * Maps each upload result case to its own name as a string. The when has no else branch, so
     * adding a new case to the type stops this from compiling until it is handled here.
     */
    internal fun AttachmentUploadResultType.typeToString(): String = when(this){
        AttachmentUploadResultType.CompletedAttachmentUploadResult->"CompletedAttachmentUploadResult"
        AttachmentUploadResultType.PendingAttachmentUploadResult->"PendingAttachmentUploadResult"
        AttachmentUploadResultType.ErrorAttachmentUploadResult->"ErrorAttachmentUploadResult"
    }
}
