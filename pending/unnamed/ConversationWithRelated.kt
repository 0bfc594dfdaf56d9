/*
 * Bundles a conversation row with its participants, pre-chat fields, watermark and last-activity
 * entries, menu entries and unread messages; the nullable entries may be absent.
 */
package unnamed

data class DatabaseConversationWithRelated(
    val conversation: DatabaseConversation,
    val participants: List<DatabaseActiveParticipant>,
    val preChatFields: List<DatabasePreChatField>,
    val inboundHighWatermarkEntry: EntryInput?,
    val outboundHighWatermarkEntry: EntryInput?,
    val activeParticipants: List<DatabaseActiveParticipant>,
    val lastActivity: EntryInput?,
    val clientMenuEntries: List<DatabaseClientMenuEntry>,
    val unreadMessages: List<DatabaseUnreadMessage>,
)
