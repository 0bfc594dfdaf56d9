package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

/** How a conversation was routed to an agent, as a routing-result entry gives it. */
enum class RoutingType {
    Initial,
    Transfer,
    Conference,
    Unknown,
}
