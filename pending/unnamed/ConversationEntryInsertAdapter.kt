/*
 * Room insert adapter for DatabaseConversationEntry rows. createQuery supplies the INSERT
 * statement, and bind fills its eleven placeholders from one entity. The placeholder indexes in
 * bind must follow the column order written in the SQL string, or values land in the wrong
 * columns. The variant chosen at construction decides how a row that conflicts with an existing
 * one is handled.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus

@Suppress(
    "ktlint:standard:chain-method-continuation",
    "ktlint:standard:max-line-length"
)
class ConversationEntryInsertAdapter : EntityInsertAdapter<DatabaseConversationEntry> {
    private val variant: Int
    private val converters: ConversationEntryConverters
    /**
     * variant is fixed for the adapter's lifetime, so each conflict strategy needs its own
     * instance.
     */
    constructor(converters: ConversationEntryConverters, variant: Int) : super() {
        this.variant = variant
        this.converters = converters
    }
    // Variant 0 ignores conflicting rows, any other variant replaces them
    protected override fun createQuery(): String = when (variant) {
        0 -> "INSERT OR IGNORE INTO `DatabaseConversationEntry` (`senderDisplayName`,`conversationId`,`identifier`,`entryType`,`transcriptedTimestamp`,`timestamp`,`status`,`entryId`,`isDirty`,`errorMessage`,`errorCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"
        else -> "INSERT OR REPLACE INTO `DatabaseConversationEntry` (`senderDisplayName`,`conversationId`,`identifier`,`entryType`,`transcriptedTimestamp`,`timestamp`,`status`,`entryId`,`isDirty`,`errorMessage`,`errorCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"
    }
    protected override fun bind(statement: SQLiteStatement, entity: DatabaseConversationEntry) {
        statement.bindText(1, entity.senderDisplayName)
        // The conversation UUID is stored as bytes in a blob column.
        statement.bindBlob(2, androidx.room.util.convertUUIDToByte(entity.conversationId))
        statement.bindText(3, entity.identifier)
        statement.bindText(4, ConversationEntryConverters.conversationEntryTypeName(entity.entryType))
        // Nullable fields bind SQL NULL instead of a value, here and for both error columns.
        if (entity.transcriptedTimestamp == null) {
            statement.bindNull(5)
        } else {
            statement.bindLong(5, entity.transcriptedTimestamp!!)
        }
        statement.bindLong(6, entity.timestamp)
        val status: ConversationEntryStatus = entity.status
        // The status enum is stored as its integer value, widened to Long for binding.
        statement.bindLong(7, status.value.toLong())
        statement.bindText(8, entity.entryId)
        // SQLite has no boolean type, so isDirty is stored as 1 or 0.
        statement.bindLong(9, if (entity.isDirty) 1L else 0L)
        val error = entity.error
        // The optional error is split over two columns. A null error nulls both columns. An error
        // with only a code stores NULL for the message and the code as a number.
        if (error != null) {
            if (error.errorMessage == null) {
                statement.bindNull(10)
            } else {
                statement.bindText(10, error.errorMessage!!)
            }
            if (error.errorCode == null) {
                statement.bindNull(11)
            } else {
                statement.bindLong(11, error.errorCode!!.toLong())
            }
        } else {
            statement.bindNull(10)
            statement.bindNull(11)
        }
    }
}
