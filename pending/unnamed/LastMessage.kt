package unnamed

import java.time.OffsetDateTime

/** A conversation's last message as the Conversations query selects it (`lastMessage { createdTime messageReference text unread }`); MessageAdapter3 reads and writes it. */
data class LastMessage(
    val createdTime: OffsetDateTime,
    val messageReference: String,
    val text: String,
    val unread: Boolean,
)
