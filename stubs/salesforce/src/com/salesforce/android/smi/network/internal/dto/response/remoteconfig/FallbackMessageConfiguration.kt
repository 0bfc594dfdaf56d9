// Stand-in for the Salesforce in-app messaging SDK's fallback-message settings (the SDK is not served
// by any registry here): the message shown when messaging is unavailable, and whether it is on.
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

data class FallbackMessageConfiguration(
    val isEnabled: Boolean = false,
    val content: String? = null,
)
