package unnamed

import java.util.UUID

/**
 * Carries a conversation UUID with the entry id for its outbound high watermark (the conversation
 * DAO's outbound watermark update writes only that column).
 */
internal data class DatabaseConversationOutboundWatermark(
  val identifier: UUID,
  val outboundHighWatermarkEntryId: String,
)
