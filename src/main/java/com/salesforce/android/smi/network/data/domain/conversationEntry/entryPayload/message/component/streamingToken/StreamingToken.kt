package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken

import com.squareup.moshi.JsonClass

/**
 * A token of a streamed message: a chunk of its content ([MessageStreamingToken]) or the check
 * that ends the stream ([StreamingTokenValidation]). A missing batchNumber is 0 and a missing
 * turnId empty.
 */
public sealed class StreamingToken : AbstractStreamingToken {

    @JsonClass(generateAdapter = true)
    public data class MessageStreamingToken(
        override val sequenceNumber: Int,
        override val timestamp: Long,
        override val targetMessageIdentifier: String,
        override val batchNumber: Int = 0,
        override val turnId: String = "",
        public val token: StreamingTokenMessageFormat,
    ) : StreamingToken() {
        override val tokenType: StreamingTokenType
            get() = StreamingTokenType.MessageStreamingToken
    }

    @JsonClass(generateAdapter = true)
    public data class StreamingTokenValidation(
        override val sequenceNumber: Int,
        override val timestamp: Long,
        override val targetMessageIdentifier: String,
        override val batchNumber: Int = 0,
        override val turnId: String = "",
        public val result: StreamingTokenValidationResult,
    ) : StreamingToken() {
        override val tokenType: StreamingTokenType
            get() = StreamingTokenType.StreamingTokenValidation
    }
}
