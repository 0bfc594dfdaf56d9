/*
 * Pairs a conversation's UUID with an inbound high-watermark entry id.
 */
package unnamed

import java.util.UUID

internal data class ConversationInboundHighWatermarkUpdate(
  val identifier: UUID,
  val inboundHighWatermarkEntryId: String,
)
