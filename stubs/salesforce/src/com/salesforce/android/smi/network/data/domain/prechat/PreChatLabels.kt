// Stand-in for the Salesforce in-app messaging SDK's pre-chat field labels (the SDK is not served by
// any registry here): the text shown for a field.
package com.salesforce.android.smi.network.data.domain.prechat

data class PreChatLabels(
    val display: String,
)
