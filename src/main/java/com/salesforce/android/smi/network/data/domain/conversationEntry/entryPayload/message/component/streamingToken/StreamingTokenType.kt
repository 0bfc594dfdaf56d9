package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken

/** The kind of a streaming token: a chunk of a message being streamed, or the validation that ends it. */
enum class StreamingTokenType {
    MessageStreamingToken,
    StreamingTokenValidation,
}
