package unnamed

/**
 * The messaging SDK's network status under the name the connection monitor's step reads it by
 * (ActionLambda2 kind 28): Connected, Offline or Unknown, as the SDK's core reports it.
 */
typealias NetworkStatus = com.salesforce.android.smi.core.internal.NetworkStatus
