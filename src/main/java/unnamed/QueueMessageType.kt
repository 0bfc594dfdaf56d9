package unnamed

/** The type of a WriteQueueMessage (no file reads its members). */
interface QueueMessageType
