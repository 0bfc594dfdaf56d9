// Stand-in for the Salesforce in-app messaging SDK's network status (the SDK is not served by any
// registry here): what the SDK's core reports of the device's connection.
package com.salesforce.android.smi.core.internal

enum class NetworkStatus {
    Connected,
    Offline,
    Unknown,
}
