/*
 * Builds a data-access object on each invoke call, picking the implementation from the index fixed
 * at construction and passing it the shared CoreDatabase_Impl. The provider caches nothing, so
 * every call returns a new instance.
 */
package unnamed

import com.salesforce.android.smi.database.room.CoreDatabase_Impl

class DaoProvider(val database: CoreDatabase_Impl, val index: Int) : () -> Any {
    override fun invoke(): Any {
        val database = database
        // Indices 0 to 17 each map to one case below. Any other value, including negatives and 18
        // or more, falls through to SettingsDaoImpl.
        return when (index) {
            0 -> ConversationDaoImpl(database)
            1 -> ParticipantDaoImpl(database)
            2 -> MessageDaoImpl(database)
            3 -> EntryDaoImpl(database)
            4 -> MessageStatusDaoImpl(database)
            5 -> ContentDaoImpl(database)
            6 -> AttachmentDaoImpl(database)
            7 -> ReplyDaoImpl(database)
            8 -> ContentPartDaoImpl(database)
            9 -> DraftDaoImpl(database)
            // this DAO is built without the database
            10 -> NoDatabaseDaoImpl(0)
            11 -> DeliveryDaoImpl(database)
            12 -> ReadReceiptDaoImpl(database)
            13 -> TypingDaoImpl(database)
            14 -> UploadDaoImpl(database)
            15 -> BotDaoImpl(database)
            16 -> QueueDaoImpl(database)
            17 -> PreChatDaoImpl(database)
            else -> SettingsDaoImpl(database)
        }
    }
}
