// Stand-in for the Salesforce in-app messaging SDK's pre-chat field implementation (the SDK is not
// served by any registry here): the plain field the app builds from its stored rows.
package com.salesforce.android.smi.network.data.domain.prechat

data class InternalPreChatField(
    override val name: String,
    override val order: Int,
    override val labels: PreChatLabels,
    override val type: PreChatFieldType,
    override val required: Boolean,
    override val maxLength: Int,
    override var userInput: String = "",
    override var errorType: PreChatErrorType = PreChatErrorType.None,
    override var hidden: Boolean = false,
) : PreChatField
