/*
 * Pairs a queue message type with an optional sequenced event.
 */
package unnamed

data class WriteQueueMessage(
    val type: QueueMessageType,
    val data: SequencedEvent?
)
