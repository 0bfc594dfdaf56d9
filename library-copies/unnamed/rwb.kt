// Library copy of the Salesforce in-app messaging SDK's Room-generated message DAO implementation (inserts and message type converters), under its shrunk name; nothing in the app names it, out of the build (the Salesforce in-app messaging SDK is not served; stubs/salesforce stands in for it).
package unnamed

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message

class rwb(__db: vrg) : mwb() {
    @JvmField
    val d: vrg = __db

    @JvmField
    val e: owb = owb(this)

    @JvmField
    val f: pwb = pwb(this)

    override suspend fun a(entity: Any?): Any? {
        val entry = entity as vt5
        // a and b differ only in the last nwb argument; both run through ql0.J on the same
        // database.
        return ql0.J(d, false, true, nwb(this, entry, 0))
    }

    override suspend fun b(entity: Any?): Any? {
        val entry = entity as vt5
        return ql0.J(d, false, true, nwb(this, entry, 1))
    }

    override suspend fun c(list: List<*>): Any? {
        return ql0.J(d, false, true, twa(this, list, 4))
    }

    companion object {
        @JvmStatic
        fun S(dao: rwb, type: Message.ConversationEntryMessageType): String =
            when (type) {
                Message.ConversationEntryMessageType.StaticContentMessage -> "StaticContentMessage"
                Message.ConversationEntryMessageType.ChoicesMessage -> "ChoicesMessage"
                Message.ConversationEntryMessageType.ChoicesResponseMessage -> "ChoicesResponseMessage"
                Message.ConversationEntryMessageType.FormMessage -> "FormMessage"
                Message.ConversationEntryMessageType.FormResponseMessage -> "FormResponseMessage"
                Message.ConversationEntryMessageType.StreamingToken -> "StreamingToken"
            }
    }
}
