// Stand-in for the Salesforce in-app messaging SDK's terms-and-conditions checkbox of the pre-chat
// form (the SDK is not served by any registry here).
package com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions

import com.salesforce.android.smi.network.data.domain.prechat.FormField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType

class TermsAndConditions(
    val isTermsAndConditionsEnabled: Boolean,
    val isTermsAndConditionsRequired: Boolean?,
    val label: String?,
    isChecked: Boolean = false,
    override var errorType: PreChatErrorType = PreChatErrorType.None,
) : FormField {
    private var checked: Boolean = isChecked

    val isChecked: Boolean get() = checked

    fun setChecked(checked: Boolean) {
        this.checked = checked
    }

    override fun validate(): PreChatErrorType =
        if (isTermsAndConditionsEnabled && isTermsAndConditionsRequired == true && !checked) {
            PreChatErrorType.RequiresTermsAccepted
        } else {
            PreChatErrorType.None
        }
}
