// Stand-in for the Salesforce in-app messaging SDK's remote (deployment) configuration (the SDK is
// not served by any registry here): the plain data the app reads from the fetched configuration.
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListConfiguration
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions

data class RemoteConfiguration(
    val forms: List<PreChatConfiguration> = emptyList(),
    val choiceListConfiguration: ChoiceListConfiguration? = null,
    val termsAndConditions: TermsAndConditions? = null,
    val fallbackMessage: FallbackMessageConfiguration? = null,
    val timestamp: Long = 0L,
) {
    /** True when the pre-chat form has only hidden fields, so nothing is shown to the user. */
    fun isOnlyHiddenPreChatEnabled(): Boolean {
        val form = forms.firstOrNull() ?: return false
        return form.formFields.isEmpty() && form.hiddenFormFields.isNotEmpty() &&
            termsAndConditions?.isTermsAndConditionsEnabled != true
    }
}
