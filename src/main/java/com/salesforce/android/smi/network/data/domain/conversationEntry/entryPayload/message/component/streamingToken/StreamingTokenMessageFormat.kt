package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken

/** The content a message token streams. */
public sealed interface StreamingTokenMessageFormat {
    /** A chunk of the message's text. */
    public data class StreamingTextFormat(
        public val text: String,
    ) : StreamingTokenMessageFormat
}
