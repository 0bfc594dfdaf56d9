package unnamed

import java.util.UUID

/**
 * A stored conversation
 *
 * @property identifier The UUID that identifies this conversation
 * @property developerName The developer name for the conversation
 * @property createdAt The timestamp when the conversation was created
 * @property endedAt The timestamp when the conversation was ended
 * @property inboundHighWatermarkEntryId The ID of the inbound high watermark entry, if known
 * @property outboundHighWatermarkEntryId The ID of the outbound high watermark entry,
 *                                        if known
 * @property lastActivityTimestamp The last activity for the conversation
 * @property preChatSubmissionTimestamp If pre chat has been submitted, then this is the timestamp
 */
internal data class DatabaseConversation(
  val identifier: UUID,
  val developerName: String,
  val createdAt: Long?,
  val endedAt: Long?,
  val inboundHighWatermarkEntryId: String?,
  val outboundHighWatermarkEntryId: String?,
  val lastActivityTimestamp: Long,
  val preChatSubmissionTimestamp: Long?,
  val termsAndConditions: DatabaseTermsAndConditions?
)
