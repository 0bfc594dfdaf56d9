package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken

/** Whether the streamed message checked out, and why not when it did not. */
public data class StreamingTokenValidationResult(
    public val valid: Boolean,
    public val reason: String?,
)
