package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing

/** What happened to the routed work item, as a routing-work-result entry gives it. */
enum class RoutingWorkType {
    Assigned,
    Accepted,
    Declined,
    Transferred,
    TransferError,
    Cancelled,
    Closed,
    Unknown,
}
