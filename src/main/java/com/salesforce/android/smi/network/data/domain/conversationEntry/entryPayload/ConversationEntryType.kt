package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

/**
 * The kind of a conversation entry, as the messaging service names it in an entry's "entryType"
 * and as the entry database stores it (by name).
 */
enum class ConversationEntryType {
    Message,
    MessageUpdated,
    ParticipantChanged,
    RoutingResult,
    RoutingWorkResult,
    SessionStatusChanged,
    SessionContext,
    StreamingToken,
    ProgressIndicator,
    QueuePosition,
    TypingIndicator,
    TypingStartedIndicator,
    TypingStoppedIndicator,
    DeliveryAcknowledgement,
    ReadAcknowledgement,
    CloseConversation,
    UnknownEntry,
}
