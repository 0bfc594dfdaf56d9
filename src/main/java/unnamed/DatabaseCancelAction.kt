package unnamed

/**
 * A row of the DatabaseCancelAction table: the cancel action carried by message [messageId] for the message it
 * replies to.
 */
data class DatabaseCancelAction(
    val messageId: String,
    val inReplyToMessageId: String,
    val sequenceId: Int,
    val timestamp: Long,
)
