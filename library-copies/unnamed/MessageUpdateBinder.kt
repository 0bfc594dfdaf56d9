// Library copy of the Salesforce in-app messaging SDK's Room-generated update adapter for DatabaseMessage; nothing in the app names it, out of the build (the Salesforce in-app messaging SDK is not served; stubs/salesforce stands in for it).
package unnamed

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.MessageReason

/**
 * Binds a MessageHeader to an update of its DatabaseMessage row; database is passed to
 * typeToString to turn messageType into text.
 */
class MessageUpdateBinder(
    val database: ConversationEntryDao,
) : a37<MessageHeader>() {
    override fun b(): String {
        // Nine placeholders: 1 to 8 set the columns in the listed order and 9 picks the row by
        // entryId; OR ABORT makes a conflicting update fail the statement.
        return "UPDATE OR ABORT `DatabaseMessage` SET `entryId` = ?,`messageType` = ?,`formatType` = ?,`text` = ?,`inReplyToMessageId` = ?,`messageReason` = ?,`identifier` = ?,`wasRevised` = ? WHERE `entryId` = ?"
    }

    /**
     * Indexes must follow the placeholder order in b(); each nullable field calls x on its index
     * when null and P otherwise.
     */
    override fun a(statement: rvg, entity: MessageHeader) {
        statement.P(1, entity.entryId)
        statement.P(2, ConversationEntryDao.typeToString(database, entity.messageType))
        statement.P(3, TimestampConverter.toDatabaseValue(entity.formatType))
        val __tmpText = entity.content
        if (__tmpText == null) {
            statement.x(4)
        } else {
            statement.P(4, __tmpText)
        }
        val __tmpInReplyToMessageId = entity.summary
        if (__tmpInReplyToMessageId == null) {
            statement.x(5)
        } else {
            statement.P(5, __tmpInReplyToMessageId)
        }
        val __tmpMessageReason = entity.reason
        // A reason is stored as the literal text Consent or AutomatedResponse; a null reason sends
        // index 6 to x.
        val _tmp =if (__tmpMessageReason == null) {
            null
        } else {
            when (__tmpMessageReason) {
                MessageReason.Consent -> "Consent"
                MessageReason.AutomatedResponse -> "AutomatedResponse"
            }
        }
        if (_tmp == null) {
            statement.x(6)
        } else {
            statement.P(6, _tmp)
        }
        statement.P(7, entity.identifier)
        val _tmp_1 = entity.isVisible
        // compareTo(false) turns true into 1 and false into 0, so isVisible lands in wasRevised as
        // an integer; null stays null.
        val _tmpWasRevised: Int? = _tmp_1?.compareTo(false)
        if (_tmpWasRevised == null) {
            statement.x(8)
        } else {
            statement.u(8, _tmpWasRevised.toLong())
        }
        // entryId again, this time for the WHERE match.
        statement.P(9, entity.entryId)
    }
}
