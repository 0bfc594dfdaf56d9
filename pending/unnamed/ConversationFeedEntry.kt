package unnamed

import java.util.UUID

/**
 * An item of the messaging conversation feed that is not a message of its own (the progress
 * indicator, the queue position), tied to the conversation it is shown in.
 */
abstract class ConversationFeedEntry(val conversationId: UUID)
