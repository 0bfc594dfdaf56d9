// Stand-in for the Salesforce in-app messaging SDK's agent settings (the SDK is not served by any
// registry here). The app reads none of its settings; default-built instances compare equal.
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

class AgentConfiguration {
    override fun equals(other: Any?): Boolean = other is AgentConfiguration

    override fun hashCode(): Int = AgentConfiguration::class.hashCode()
}
