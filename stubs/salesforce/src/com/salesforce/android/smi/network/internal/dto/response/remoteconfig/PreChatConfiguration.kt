// Stand-in for the Salesforce in-app messaging SDK's pre-chat form of the remote configuration (the
// SDK is not served by any registry here): the fields the user fills in and the hidden ones the app
// fills itself.
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.salesforce.android.smi.network.data.domain.prechat.PreChatField

data class PreChatConfiguration(
    val formFields: List<PreChatField> = emptyList(),
    val hiddenFormFields: List<PreChatField> = emptyList(),
)
