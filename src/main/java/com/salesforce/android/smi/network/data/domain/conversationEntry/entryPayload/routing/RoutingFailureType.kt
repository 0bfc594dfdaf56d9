package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing

/** Why routing a conversation failed, None when it did not, as a routing-result entry gives it. */
enum class RoutingFailureType {
    None,
    Cancelled,
    SubmissionError,
    RoutingError,
    Unknown,
}
