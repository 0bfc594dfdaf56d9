/*
 * Holds one message's reference, optional conversation, nullable content entries, sender role and
 * creation time.
 */
package unnamed

import java.time.OffsetDateTime

data class NimbusMessageAttributes(
	val messageRef: String,
	val conversation: ConversationRef?,
	val content: ArrayList<NimbusMessageContent?>,
	val role: NimbusSenderType,
	val createdAt: OffsetDateTime,
) : AmendmentAttributes
