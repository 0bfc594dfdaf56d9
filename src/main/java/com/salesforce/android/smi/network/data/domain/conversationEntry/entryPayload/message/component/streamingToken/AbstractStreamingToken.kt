package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken

/**
 * What every streamed token carries: its place in the stream ([sequenceNumber], [batchNumber],
 * [turnId]) and the message it belongs to ([targetMessageIdentifier]).
 */
public interface AbstractStreamingToken {
    public val tokenType: StreamingTokenType
    public val sequenceNumber: Int
    public val timestamp: Long
    public val targetMessageIdentifier: String
    public val batchNumber: Int
    public val turnId: String
}
