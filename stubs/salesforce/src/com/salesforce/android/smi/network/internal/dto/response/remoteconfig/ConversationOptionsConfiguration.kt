// Stand-in for the Salesforce in-app messaging SDK's conversation-options settings (the SDK is not
// served by any registry here). The app reads none of its settings; default-built instances compare
// equal.
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

class ConversationOptionsConfiguration {
    override fun equals(other: Any?): Boolean = other is ConversationOptionsConfiguration

    override fun hashCode(): Int = ConversationOptionsConfiguration::class.hashCode()
}
