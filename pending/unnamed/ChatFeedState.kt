/*
 * Bundles the chat feed's inputs into one data class, so two snapshots are equal only when every
 * field matches, including the nullable progress, queue-position and outbound entries.
 */
package unnamed

import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration

data class ChatFeedState(
    val chatState: ChatState,
    val openedTimestamp: Long,
    val attachmentConfiguration: AttachmentConfiguration,
    val progressIndicator: ConversationUpdate?,
    val queuePosition: ConversationUpdate?,
    val unreadMessageCount: Int,
    val networkIndicatorState: ModeEvent,
    val businessHours: Boolean,
    val openToEntryId: String?,
    val lastOutboundEntry: ConversationEntry2?
)
