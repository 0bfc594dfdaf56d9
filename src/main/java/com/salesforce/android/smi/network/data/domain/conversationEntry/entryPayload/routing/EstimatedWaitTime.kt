package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing

/**
 * The wait a routed conversation can expect: whether an estimate was requested, and the estimate
 * in seconds when the service gave one.
 */
data class EstimatedWaitTime(
    val isEWTRequested: Boolean? = null,
    val estimatedWaitTimeInSeconds: Int? = null,
)
