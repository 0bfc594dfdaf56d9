// Stand-in for the Salesforce in-app messaging SDK's pre-chat field types (the SDK is not served by
// any registry here).
package com.salesforce.android.smi.network.data.domain.prechat

enum class PreChatFieldType {
    Text,
    Email,
    Number,
    Phone,
    Checkbox,
    ChoiceList,
}
