package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken

/** The kinds of streamed token; the entry store keeps the kind by name. */
public enum class StreamingTokenType {
    MessageStreamingToken,
    StreamingTokenValidation,
}
