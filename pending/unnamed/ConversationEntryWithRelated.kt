/*
 * Groups one conversation entry with its sender and the optional records it may relate to:
 * messages, replies, routing results, a status change, an unknown entry and two string lists. Only
 * the entry and the sender are non-null.
 */
package unnamed

data class ConversationEntryWithRelated(val conversationEntry: DatabaseConversationEntry, val sender: DatabaseParticipant, val abstractMessage: DatabaseMessageWithRelated?, val entries: List<String?>?, val pendingReply: DatabaseMessageWithRelated?, val reply: DatabaseMessageWithRelated?, val routingResult: DatabaseRoutingResult?, val routingWorkResult: DatabaseRoutingWorkResult?, val sessionStatusChanged: ConnectionParams?, val relatedStreamingTokens: List<String?>?, val unknownEntry: DatabaseUnknownEntry?) {
    /**
     * The text names the class DatabaseConversationEntryWithRelated and labels pendingReply as
     * _reply, so logged output differs from the property names.
     */
    override fun toString(): String =
        "DatabaseConversationEntryWithRelated(conversationEntry=$conversationEntry, sender=$sender, abstractMessage=$abstractMessage, entries=$entries, _reply=$pendingReply, reply=$reply, routingResult=$routingResult, routingWorkResult=$routingWorkResult, sessionStatusChanged=$sessionStatusChanged, relatedStreamingTokens=$relatedStreamingTokens, unknownEntry=$unknownEntry)"
}
