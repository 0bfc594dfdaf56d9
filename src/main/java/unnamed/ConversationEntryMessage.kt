/*
 * Plain holder for one conversation entry's message: its ids, message and format types, optional
 * content, summary and reason, and a visibility flag that may be null.
 */
package unnamed

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.MessageReason
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat

class ConversationEntryMessage(
    val entryId: String,
    val messageType: Message.ConversationEntryMessageType,
    val formatType: MessageFormat.FormatType,
    val content: String?,
    val summary: String?,
    val reason: MessageReason?,
    val identifier: String,
    val isVisible: Boolean?
)
