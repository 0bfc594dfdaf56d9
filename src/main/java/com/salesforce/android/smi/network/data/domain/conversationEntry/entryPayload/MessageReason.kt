package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

/** Why a message was sent, when the service says so: an automated response or a consent request. */
enum class MessageReason {
    AutomatedResponse,
    Consent,
}
